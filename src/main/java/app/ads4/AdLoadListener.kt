/*
 * Acts as one callback object for many unrelated interfaces, with the constructor's kind choosing
 * what the shared methods do. Ad-load callbacks put loaded ads into the static holders AdHolder
 * and RewardedAdHolder, and report banner success or failure through BannerAds.failureCallback.
 * The companion holds standalone helpers: building an instance from style attributes, creating a
 * ViewModelProvider, opening an HTTP GET connection, computing an erased type projection, and
 * writing a varint. The other members make and shut down a thread pool, which must happen in that
 * order, copy byte ranges, and supply a preference summary, while the track methods always throw.
 */
package app.ads4

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

import Eb.I_2
import Eb.T_2
import Eb.c0
import Eb.f0_2
import Eb.z_2

import O5.Q_2

import Pa.V_2

import X0.w_2

import Z0.B_2
import Z0.H_2
import Z0.q_2

import ads_mobile_sdk.ag3
import ads_mobile_sdk.qr0
import ads_mobile_sdk.su
import ads_mobile_sdk.vf3
import ads_mobile_sdk.vg3
import ads_mobile_sdk.wg3
import ads_mobile_sdk.wn

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import ads.util.K3_2
import ads.util.Q3_2
import ads.util.x2_2

import ba.c2_2
import ba.d0_2

import app.ads.show.AdHolder
import app.ads.show.BannerAds
import app.ads.show.RewardedAdHolder

import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener

import R.f_2
import r2.i_2
import r2.k

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// One class serves several listener roles; kind selects the behaviour where it differs.
class AdLoadListener(val kind: Int) : w_2, q_2, BannerAdEventListener,
    InterstitialAdLoadListener, NativeAdEventListener, RewardedAdLoadListener, u0.b_2,
    Preference.SummaryProvider<Preference>, x2_2, K3_2, i_2, b0.c_2, c2_2 {

    /**
     * The marker is ignored and kind is fixed at 15; a() builds its instances through this
     * constructor.
     */
    constructor(marker: Boolean) : this(15)

    companion object {
        @JvmField
        var sharedInstance: AdLoadListener? = null

        @JvmStatic
        fun createItemStyle(context: Context, styleResId: Int): AdLoadListener {
            f_2.b(
                styleResId != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            // Indices 0 to 3 fill the Rect in the order left 0, top 2, right 1, bottom 3, and any
            // missing value defaults to 0.
            val typedArray = context.obtainStyledAttributes(styleResId, L4.a_2.o)
            val rect = Rect(
                typedArray.getDimensionPixelOffset(0, 0),
                typedArray.getDimensionPixelOffset(2, 0),
                typedArray.getDimensionPixelOffset(1, 0),
                typedArray.getDimensionPixelOffset(3, 0)
            )
            T9.a_2.b0(context, typedArray, 4)
            T9.a_2.b0(context, typedArray, 9)
            T9.a_2.b0(context, typedArray, 7)
            typedArray.getDimensionPixelSize(8, 0)
            j5.m_2.a(
                context,
                typedArray.getResourceId(5, 0),
                typedArray.getResourceId(6, 0)
            )
                .a()
            // Recycling has to come after every read above, because a recycled TypedArray must not
            // be read again.
            typedArray.recycle()
            // The result has kind 24, and the rect values read above are passed on afterwards
            // rather than stored in it.
            val listener = AdLoadListener(24)
            f_2.c(rect.left)
            f_2.c(rect.top)
            f_2.c(rect.right)
            f_2.c(rect.bottom)
            return listener
        }

        @JvmStatic
        fun createViewModel(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider {
            // Only owners that have a default factory give their creation extras; for any other
            // owner the factory receives CreationExtras.Empty.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ViewModelProvider(owner.viewModelStore, factory, extras)
        }

        @JvmStatic
        fun fromLong(value: Long): wg3 =
            wg3.a(vf3(value))

        @JvmStatic
        fun computeErasedProjection(
            parameter: V_2,
            typeAttr: db.a_2,
            typeParameterUpperBoundEraser: Q_2,
            erasedUpperBound: z_2
        ): T_2 {
            val outVariance = f0_2.OUT_VARIANCE
            if (typeAttr == null) {
                return I_2(erasedUpperBound, outVariance)
            }
            val flexible: db.a_2 = if (typeAttr.c) typeAttr else typeAttr.b(db.b_2.INFLEXIBLE)
            // Ordinals 0 and 1 take the bounded path, ordinal 2 gives an invariant projection of
            // the erased bound, and any other ordinal throws.
            return when (flexible.b.ordinal) {
                0, 1 -> {
                    // If parameter.s().c is false, the result is invariant whatever the bound is;
                    // a bound with no parameters goes to c0.k, and any other bound gives an out
                    // projection.
                    if (!parameter.s().c) {
                        return I_2(ub.d_2.e(parameter).n(), f0_2.INVARIANT)
                    }
                    val parameters = erasedUpperBound.q0().getParameters()
                    if (parameters.isEmpty()) {
                        return c0.k(parameter, flexible)
                    }
                    I_2(erasedUpperBound, outVariance)
                }
                2 -> {
                    I_2(erasedUpperBound, f0_2.INVARIANT)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(address: String): h3.a_2 {
            // A malformed address throws MalformedURLException, a non-HTTP scheme fails the cast
            // below with ClassCastException, and network errors from connect propagate as
            // IOException.
            val url = URL(address)
            val urlConnection = url.openConnection()
            val connection = urlConnection as HttpURLConnection
            connection.setRequestMethod("GET")
            connection.connect()
            return h3.a_2(connection)
        }

        // Writes the value seven bits at a time, zigzag-encoding it first when asked.
        @JvmStatic
        @Throws(IOException::class)
        fun writeVarint(value: Long, output: vg3, zigzag: Boolean) {
            val ls = longArrayOf(
                2000490107L,
                1476547902L,
                1834034217L,
                268849430L,
                1839467528L,
                4368198174L,
                449620248L,
                1652701270L,
                1629190168L
            )
            val mask =
                ((ls[0].inv() and ls[1] or ls[2]) + (ls[0] and ls[3] or ls[4]) - ls[5] + ls[6]) xor
                        (ls[7] % ls[8])
            val shift =
                Q3_2.a(1027101999, 1121861623, 2097482120, 23637094) xor 0x47a381c
            // Zigzag maps small signed values to small unsigned ones: for -1, (-2) xor (-1) = 1,
            // and for 1, 2 xor 0 = 2.
            var valueWithContinuation =
                if (zigzag) (value + value) xor (value shr 63) else value
            var index = 1
            while (true) {
                val low7 = (valueWithContinuation and mask).toInt()
                // The unsigned shift lets a negative input reach zero, so a negative long that is
                // not zigzagged takes ten iterations and writes ten bytes.
                valueWithContinuation = valueWithContinuation ushr 7
                val hasMore = valueWithContinuation != 0L || index < 0
                // Bit 128 marks every byte except the last, and the last byte carries the highest
                // group unchanged.
                val encoded = if (hasMore) ((low7 or 128) shl shift).shr(shift) else low7
                // Each group goes out as one byte, lowest group first.
                output.a.write(encoded.toByte())
                if (!hasMore) {
                    return
                }
                index++
            }
        }
    }

    private fun onCreate() {}

    private fun onDestroy() {}

    private fun onImpressionRecorded(data: ImpressionData?) {}

    private fun onImpressionTracked(data: ImpressionData?) {}

    private fun onPause() {}

    private fun onResume() {}

    private fun onStart() {}

    private fun onStop() {}

    /**
     * d() casts its argument to ExecutorService, so it only accepts pools made here and must be
     * called to stop their threads.
     */
    override fun b(): Any =
        Executors.newCachedThreadPool(d0_2.e("grpc-okhttp-%d"))

    /**
     * Using this object as a track output always fails, and so do j and endTracks.
     */
    override fun track(trackId: Int, type: Int): H_2 =
        throw UnsupportedOperationException()

    override fun j(seekMap: B_2) {
        throw UnsupportedOperationException()
    }

    override fun onAdClicked() {}

    override fun onAdFailedToLoad(error: AdRequestError) {
        // Kind 5 reports a banner failure with false, kind 6 clears the interstitial and sets
        // loadCompleted, and every other kind clears the rewarded ad; the error description is
        // read and then discarded.
        when (kind) {
            5 -> {
                BannerAds.failureCallback?.invoke(false)
                error.getDescription()
            }

            6 -> {
                AdHolder.interstitialAd = null
                error.getDescription()
                AdHolder.loadCompleted = true
            }

            else -> {
                RewardedAdHolder.rewardedAd = null
            }
        }
    }

    /**
     * Together with the failure branch for kind 5, this means the banner callback gets true on
     * load and false on failure.
     */
    override fun onAdLoaded() {
        BannerAds.failureCallback?.invoke(true)
    }

    /**
     * The ad is stored here for later display, and loadCompleted is not changed on this path.
     */
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdHolder.interstitialAd = interstitialAd
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        RewardedAdHolder.rewardedAd = rewardedAd
    }

    override fun onImpression(impressionData: ImpressionData?) {}

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    override fun onSuccess(result: k) {}

    override fun a(buffer: ag3, index: Int): Byte = buffer.a(index)

    /**
     * Every call returns a new instance with kind 15.
     */
    override fun a(): K3_2 = AdLoadListener(false)

    /**
     * For kind 14, 0 maps to TAG_UNKNOWN and any other value, for example 3, maps to UNRECOGNIZED.
     * Kind 16 falls back to UNRECOGNIZED when su.a finds nothing. Other kinds map 1 to
     * COLLECTED_BIDDING_SIGNAL and everything else to UNKNOWN.
     */
    override fun a(i: Int): Any =
        when (kind) {
            14 -> (if (i == 0) qr0.TAG_UNKNOWN else null) ?: qr0.UNRECOGNIZED
            16 -> su.a(i) ?: su.UNRECOGNIZED
            else ->
                when (i) {
                    0 -> wn.UNKNOWN
                    1 -> wn.COLLECTED_BIDDING_SIGNAL
                    else -> null
                } ?: wn.UNKNOWN
        }

    override fun M() {}

    override fun g() {}

    override fun provideSummary(preference: Preference): CharSequence? {
        // A preference of any other type throws ClassCastException, and null or empty text is
        // summarised with the not_set string.
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.text)) {
            editTextPreference.context.getString(R.string.not_set)
        } else {
            editTextPreference.text
        }
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun d(executor: Any) {
        (executor as ExecutorService).shutdown()
    }

    override fun a(buffer: ag3, start: Int, end: Int): ag3 {
        // The range must satisfy 0 ≤ start ≤ end ≤ size. For example, with size 10, start 2 and
        // end 5, three bytes are copied starting at index 2.
        if (start < 0 || start > end || end > buffer.a.size) {
            throw IndexOutOfBoundsException()
        }
        val length = end - start
        // The result always gets a new array, including an empty one for an empty range, so later
        // changes to either buffer do not affect the other.
        return ag3(
            if (length == 0) {
                ByteArray(0)
            } else {
                val result = ByteArray(length)
                System.arraycopy(buffer.a, start, result, 0, length)
                result
            }
        )
    }
}
