/*
 * An action that shows the second-click interstitial through InterstitialAdsConfig and then
 * continues with afterAd.
 */
package adflow

import adtypes.AdType
import ads.nativedialog.NativeAdDialogManager
import android.app.Activity
import app.functions.ActionFunction
import callbacks.AdapterCallback
import interstitial.InterstitialAdsConfig

/**
 * Shows the in-app interstitial; afterAd continues the flow once it is closed, or at once when
 * no ad is ready.
 */
class SecondClickAdAction(
    private val activity: Activity,
    private val interstitialAdsConfig: InterstitialAdsConfig,
    private val fullScreenNativeManager: NativeAdDialogManager,
    private val afterAd: () -> Any?,
) : ActionFunction {
    override fun invoke(): Any? {
        // Both onProceed and onCompleted lead to afterAd, so the flow continues whichever one the
        // config calls; isReady reports false once the activity is finishing or destroyed, which
        // lets the config hold back the show.
        interstitialAdsConfig.showAd(activity, AdType.SECOND_CLICK.placement, object : AdapterCallback {
            override fun onProceed() {
                afterAd()
            }

            override fun isReady(): Boolean = !activity.isFinishing && !activity.isDestroyed

            override fun onCompleted() {
                afterAd()
            }
        })
        return Unit
    }
}
