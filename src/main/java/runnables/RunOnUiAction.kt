/*
 * A Runnable that asks the interstitial config to show a SECOND_CLICK ad. It passes an action
 * built from the activity, the config, the full-screen native manager and the afterAd
 * continuation.
 */
package runnables

import adflow.SecondClickAdAction
import adtypes.AdType
import ads.nativedialog.NativeAdDialogManager
import android.app.Activity
import interstitial.InterstitialAdsConfig

/** Posted to the UI thread: shows the in-app interstitial (loading it first), then afterAd. */
class RunOnUiAction(
    private val interstitialAdsConfig: InterstitialAdsConfig,
    private val activity: Activity,
    private val fullScreenNativeManager: NativeAdDialogManager,
    private val afterAd: () -> Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        interstitialAdsConfig.showAd(
            AdType.SECOND_CLICK,
            SecondClickAdAction(activity, interstitialAdsConfig, fullScreenNativeManager, afterAd),
        )
    }
}
