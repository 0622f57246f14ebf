/*
 * Declares abstract hooks for subclasses and keeps standalone helpers in its companion: reading a
 * user object from a token, VPN state checks across several backends, content-based Bundle
 * equality and hashing, location parsing, bitmap sizing, progression alignment and slider value
 * snapping. Within the class, the only mutable fields are shortDecimalFormat, which
 * snapSliderValue builds on first use, and six @Volatile fields that start null. bundlesEqual and
 * bundleHashCode apply the same per-type content rules. throwOnFailure throws only for the la.k
 * values that failure creates.
 */
package app.proto

import A.c_2
import app.errors.IllegalPlanException
import app.vpn.ConnectionState
import app.vpn.VpnStatus
import app.slider.SliderView
import I5.b_2
import app.data.Storage
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.allViews
import app.remoteconfig.DispatchLambda
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.LocationResponseNew
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LocationModel
import de.blinkt.openvpn.core.OpenVPNService
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.regex.Matcher
import org.amnezia.awg.backend.GoBackend
import org.json.JSONObject
import org.strongswan.android.logic.CharonVpnService

abstract class AppUtils {

    abstract fun writeBytes(cArr: ByteArray?, i: Int, i2: Int)
    abstract fun compareAndSetHandle(from: F2.i_2?, to: F2.h_2?, expect: F2.h_2?): Boolean
    abstract fun compareAndSetDescriptor(from: F2.i_2?, to: F2.d_2?, expect: F2.d_2?): Boolean
    abstract fun compareAndSetReference(from: F2.i_2?, to: Any?, expect: Any?): Boolean
    abstract fun isFlingEnough(xVelocity: Float): Boolean
    abstract fun wrapTransformation(original: TransformationMethod?): TransformationMethod?
    abstract fun isViewDraggable(view: View?): Boolean
    abstract fun getSpacing(): Int
    abstract fun getMaxHeight(): Int
    abstract fun getPaddingEnd(): Int
    abstract fun getMinLines(): Int
    abstract fun getMaxLines(): Int
    abstract fun scaleValue(original: Int): Float
    abstract fun applyInputFilters(filters: Array<InputFilter?>?): Array<InputFilter?>?
    abstract fun setEnabledState(enabled: Boolean)
    abstract fun applyMargins(params: ViewGroup.MarginLayoutParams?, left: Int, top: Int)
    abstract fun getViewIndex(view: View?): Int
    abstract fun isDraggable(): Boolean
    abstract fun getMarginStart(params: ViewGroup.MarginLayoutParams?): Int
    abstract fun applyMarginStart(params: ViewGroup.MarginLayoutParams?, marginStart: Int)
    abstract fun getMarginEnd(params: ViewGroup.MarginLayoutParams?): Int
    abstract fun setLoading(isLoading: Boolean)
    abstract fun isViewOffsetEnough(view: View?, offset: Float): Boolean
    abstract fun isFlingVertical(xVelocity: Float, yVelocity: Float): Boolean
    abstract fun onSelectionChanged(oldSelStart: F2.h_2?, oldSelEnd: F2.h_2?)
    abstract fun onCallbackOnThread(start: F2.h_2?, endExclusive: Thread?)
    abstract fun getAnchorOffset(parent: CoordinatorLayout?): Int


    companion object {
        /**
         * Null until snapSliderValue first runs, and reused by every later call after that.
         */
        var shortDecimalFormat: DecimalFormat? = null
        val DEFAULT_MODE: Int = 0
        val defaultOptions: Int = 0
        val DEFAULT_FLAGS: Int = 0
        val DEFAULT_LEVEL: Int = 0

        @Volatile
        var mainScope: Z9.i0_2? = null

        @Volatile
        var ioScope: Z9.i0_2? = null

        @Volatile
        var defaultScope: Z9.i0_2? = null

        @Volatile
        var unconfinedScope: Z9.i0_2? = null

        @Volatile
        var sharedScope: Z9.i0_2? = null

        @Volatile
        var lazyScope: Z9.i0_2? = null

        /**
         * Visits the view itself and every descendant. A view with no holder under the
         * R.id.pip_frames tag gets a new one attached before its list is read.
         */
        fun clearChildOverlays(view: View) {
            view.allViews.forEach { child ->
                val holder = (child.getTag(R.id.pip_frames) as Z.a_2?)
                    ?: Z.a_2().also { child.setTag(R.id.pip_frames, it) }
                val overlays = holder.a
                val lastIndex = overlays.lastIndex
                // Any registered entry fails the cast and ends in a ClassCastException.
                if (-1 < lastIndex) {
                    overlays[lastIndex].javaClass
                    throw ClassCastException()
                }
            }
        }

        /**
         * Adds to result each class entry of scope that has at least one supertype passing
         * qb.e_2.p against targetClass.a(). Because result is a LinkedHashSet, an entry met twice
         * is stored once, in the order it was first found.
         */
        fun collectMatchingDescriptors(
            targetClass: Pa.f_2,
            result: LinkedHashSet<Pa.f_2>,
            scope: xb.o_2,
            searchInNestedClass: Boolean
        ) {
            for (descriptor in Ga.J_2.u(scope, xb.f_2.o, 2) as Collection<*>) {
                if (descriptor is Pa.f_2) {
                    var candidate: Pa.f_2? = descriptor
                    if (descriptor.W()) {
                        // Look the class up again by name to get its refined descriptor.
                        val classifier = scope.a(descriptor.name, Xa.b_2.WHEN_GET_ALL_DESCRIPTORS)
                        candidate = when (classifier) {
                            is Pa.f_2 -> classifier
                            is Cb.x_2 -> classifier.N0()
                            else -> null
                        }
                    }
                    // An entry whose lookup yields neither Pa.f_2 nor Cb.x_2 is skipped, and so is
                    // its nested scope.
                    if (candidate == null) continue

                    // The break stops at the first passing supertype.
                    for (supertype in candidate.n().e() as Collection<*>) {
                        if (qb.e_2.p(supertype as Eb.z_2, targetClass.a())) {
                            result.add(candidate)
                            break
                        }
                    }

                    // Runs for every candidate, matched or not, and shares one result set across
                    // all depths.
                    if (searchInNestedClass) {
                        val innerScope = candidate.K()
                        collectMatchingDescriptors(targetClass, result, innerScope, searchInNestedClass)
                    }
                }
            }
        }

        /**
         * Takes the second dot-separated segment, so "h.p.s" decodes "p". Null comes back when the
         * payload has no "user" key or its value is not an object.
         */
        fun parseJwtUser(str: String): JSONObject? {
            // Input with no dot has no payload segment, so a malformed token returns null.
            val split = str.split(".")
            val part = split.getOrNull(1) ?: return null

            try {
                // The payload segment is Base64 URL-safe encoded.
                val decoded = Base64.decode(part, Base64.URL_SAFE)
                val jsonString = String(decoded, Charset.defaultCharset())
                val json = JSONObject(jsonString)

                return json.optJSONObject("user")
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * True when any of the three sources reports connecting. The || chain stops at the first
         * true source.
         */
        fun isConnecting(): Boolean =
            VpnStatus.state == ConnectionState.CONNECTING
                    || CharonVpnService.isIkeV2Connecting()
                    || GoBackend.VpnService.o

        /**
         * Uses the same short-circuit rule over four sources. K counts only when it equals true.
         */
        fun isConnected(): Boolean =
            OpenVPNService.K == true
                    || VpnStatus.state == ConnectionState.CONNECTED
                    || CharonVpnService.isIkeV2Connected()
                    || GoBackend.VpnService.n

        @Throws(
            GeneralSecurityException::class
        )
        /**
         * Encodes str with the charset b_2.b, reads the bytes through a b_2 and hands that reader
         * to c_2.h0.
         */
        fun parseKeysetOrThrow(str: String): c_2? {
            try {
                val reader: b_2 = b_2(
                    ByteArrayInputStream(
                        str.toByteArray(
                            b_2.b
                        )
                    )
                )
                return c_2.h0(reader)
            } catch (e: IOException) {
                throw GeneralSecurityException("Parse keyset failed")
            }
        }

        /**
         * Compares by content. The same instance is equal at once, and a size mismatch is unequal.
         * Otherwise each key of a is checked in b. Two bundles whose "ids" key holds separate
         * intArrayOf(1, 2) arrays are equal, because arrays go through contentEquals.
         */
        fun bundlesEqual(a: Bundle, b: Bundle): Boolean {
            if (a === b) return true
            if (a.size() != b.size()) return false
            for (key in a.keySet()) {
                val va = a.get(key)
                val vb = b.get(key)
                // The same reference, including both null, matches. After that, a single null side
                // means unequal.
                if (va === vb) continue
                if (va == null || vb == null) return false
                val equal = when {
                    va is Bundle && vb is Bundle -> bundlesEqual(va, vb)
                    // contentDeepEquals also compares arrays nested inside object arrays by
                    // content.
                    va is Array<*> && vb is Array<*> -> va.contentDeepEquals(vb)
                    va is ByteArray && vb is ByteArray -> va.contentEquals(vb)
                    va is ShortArray && vb is ShortArray -> va.contentEquals(vb)
                    va is IntArray && vb is IntArray -> va.contentEquals(vb)
                    va is LongArray && vb is LongArray -> va.contentEquals(vb)
                    va is FloatArray && vb is FloatArray -> va.contentEquals(vb)
                    va is DoubleArray && vb is DoubleArray -> va.contentEquals(vb)
                    va is CharArray && vb is CharArray -> va.contentEquals(vb)
                    va is BooleanArray && vb is BooleanArray -> va.contentEquals(vb)
                    else -> va == vb
                }
                if (!equal) return false
            }
            return true
        }

        /**
         * An empty bundle gives 1. A bundle whose only value is null gives 31 * 1 + 0 = 31.
         * Because the result depends on key order, it follows the order keySet yields.
         */
        fun bundleHashCode(bundle: Bundle): Int {
            // 31-based accumulation, using content hashes for nested bundles and arrays.
            var hashCode = 1
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                val entryHash = when (value) {
                    is Bundle -> bundleHashCode(value)
                    is Array<*> -> value.contentDeepHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is BooleanArray -> value.contentHashCode()
                    else -> value?.hashCode() ?: 0
                }
                hashCode = 31 * hashCode + entryHash
            }
            return hashCode
        }

        fun failure(exception: Throwable): la.k {
            return la.k(exception)
        }

        @Throws(
            Throwable::class
        )
        @JvmStatic
        fun throwOnFailure(result: Any?) {
            if (result is la.k) {
                throw result.b
            }
        }

        suspend fun removeKey(self: Storage, key: String) {
            self.remove(key, DispatchLambda(29))
        }

        /**
         * For g = "a" and h = "b", an mb.d_2 becomes "a#b". An mb.e_2 goes through R0_2.m(g, h).
         * Any other type throws.
         */
        fun toMemberKey(signature: vc.l_2): gb.o_2 = when (signature) {

            is mb.e_2 ->
                gb.o_2(ads.util.R0_2.m(signature.g, signature.h))

            is mb.d_2 ->
                gb.o_2("${signature.g}#${signature.h}")

            else -> {
                throw IllegalPlanException(0, 0)
            }
        }

        /**
         * Parses loc as "lat,lon", and each half falls back to 0.0 on its own. "12.5,abc" gives
         * (12.5, 0.0), and "7" gives (7.0, 0.0). An empty region is replaced by country.
         */
        fun toLocationModel(lrn: LocationResponseNew): LocationModel {
            val (lat, lon) = try {
                lrn.loc.split(",").let {
                    Pair(
                        it.getOrNull(0)?.toDoubleOrNull() ?: 0.0,
                        it.getOrNull(1)?.toDoubleOrNull() ?: 0.0
                    )
                }
            } catch (e: Exception) {
                // Any exception while reading or splitting loc yields (0.0, 0.0).
                Pair(0.0, 0.0)
            }

            return LocationModel(
                latitude = lat,
                longitude = lon,
                timezone = lrn.timezone,
                ip = lrn.ip,
                city = lrn.city,
                country = lrn.country,
                region = lrn.region.ifEmpty { lrn.country },
            )
        }

        /**
         * Resets matcher and searches from startIndex, returning null when no match lies at or
         * after it. A negative startIndex, or one past the input length, makes find throw
         * IndexOutOfBoundsException.
         */
        fun findMatchResult(
            matcher: Matcher,
            startIndex: Int,
            input: CharSequence,
        ): Qb.m_2? {
            if (!matcher.find(startIndex)) return null
            return Qb.m_2(matcher, input)
        }

        /**
         * A recycled bitmap throws before any size is read.
         */
        fun bitmapByteSize(bitmap: Bitmap): Int {
            if (bitmap.isRecycled) {
                throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Fallback for platforms/Configs that throw on allocationByteCount.
                bitmap.width * bitmap.height * when (bitmap.config) {
                    // A 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes. Unlisted
                    // configs, including null, count 4 bytes per pixel.
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        /**
         * The cache key is configs.a() when that is non-null. Otherwise it is configs.c[0]
         * resolved like uri, so configs.c must then be non-empty with an L0.b_2 first, or the
         * index or cast fails.
         */
        fun buildMediaItem(
            configs: L0.m_2,
            uri: String,
            seekPoint: L0.j,
            drmUUID: Int,
        ): E0.l_2 {
            val emptyMap = Collections.EMPTY_MAP

            val parsedUri = B0.b_2.v(uri, seekPoint.c)
            val cacheKey = configs.a() ?: B0.b_2.v(
                (configs.c[0] as L0.b_2).a,
                seekPoint.c
            ).toString()
            B0.b_2.j(parsedUri, "The uri must be set.")
            return E0.l_2(
                parsedUri,
                0,
                1,
                null,
                com.google.common.collect.ImmutableMap.of<String, String>(),
                seekPoint.a,
                seekPoint.b,
                cacheKey,
                drmUUID,
            )
        }

        /**
         * Returns the last value reached from value moving by i toward step without passing it. It
         * returns step when value is already at or past step. With i = 3, value 0 and step 10 give
         * 10 - (1 - 0).mod(3) = 9, the end of 0, 3, 6, 9, while value 1 gives 10.
         */
        fun alignToStep(value: Int, step: Int, i: Int): Int {
            return if (i > 0) {
                if (value < step) {
                    step - (step.mod(i) - value.mod(i)).mod(i)
                } else step
            } else if (i < 0) {
                if (value > step) {
                    (value.mod(-i) - step.mod(-i)).mod(-i) + step
                } else step
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
        }

        /**
         * Takes f3 minus slider.left as a fraction of slider.width, rounds it to two decimals and
         * snaps it to the nearest multiple of g. It returns the Int in slider.tag minus (1 - that
         * fraction), again at two decimals. With left 0, width 200, f3 50, g 0.25 and tag 3, the
         * fraction is 0.25, and 3 - 0.75 gives 2.25.
         */
        fun snapSliderValue(slider: SliderView, g: Float, f3: Float): Float {
            if (shortDecimalFormat == null) {
                val symbols = DecimalFormatSymbols(Locale.ENGLISH)
                symbols.decimalSeparator = '.'
                shortDecimalFormat = DecimalFormat("#.##", symbols)
            }
            val decimalFormat = shortDecimalFormat
            // The fixed '.' separator lets toFloat parse the formatted text whatever the device
            // locale.
            val f5 = g * Math.round(
                decimalFormat!!.format(((f3 - slider.left) / slider.width).toDouble()).toFloat() / g
            ).toFloat()
            return decimalFormat.format((((slider.tag) as Int) - (1.0f - f5)).toDouble()).toFloat()
        }


    }
}
