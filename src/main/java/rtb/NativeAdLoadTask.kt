/*
 * After the Vungle SDK reports that it has started, builds and loads a bidding native ad on the
 * adapter, which also acts as the listener for that ad. If the SDK fails to start, the error is
 * logged and passed to the adapter's listener.
 */
package rtb

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.VideoOptions
import com.vungle.ads.a0_2
import com.vungle.ads.internal.ui.view.m_2
import ads.vungle.VungleInitListener

internal class NativeAdLoadTask(

    private val adapter: VideoAdHost,
    private val context: Context,
    private val placementId: String,
    private val adPosition: Int,
    private val videoOptions: VideoOptions?,
    private val watermark: String,

) : VungleInitListener {
    override fun onSuccess() {
        createAdAdapterVars()

        // The ad is stored on the adapter before the watermark and load steps, which read it back
        // through adapter.nativeAd.
        adapter.nativeAd = a0_2(context, placementId).apply {
                adOptionsPosition = adPosition
                setAdListener(adapter)
                adapterAdFormat = "VungleRtbNativeAd"

                // startMuted is copied only when video options were given; otherwise the ad keeps
                // its own setting.
                this@NativeAdLoadTask.videoOptions?.let { this@apply.videoOptions.startMuted = it.startMuted }
        }

        adapter.adView = m_2(context)
        // TextUtils.isEmpty is true for both null and empty strings, so a watermark is set only
        // when it has text.
        if (!TextUtils.isEmpty(watermark)) {
            adapter.nativeAd.adConfig.watermark = watermark
        }
        // The load uses the bid response stored on the adapter, not a constructor argument.
        adapter.nativeAd.load(adapter.bidResponse)

    }

    override fun onFailure(error: AdError) {
        Log.d(VungleMediationAdapter.TAG, error.toString())
        adapter.listener.onFailure(error)
    }


    private fun createAdAdapterVars() {
        adapter.holder.javaClass
    }

}
