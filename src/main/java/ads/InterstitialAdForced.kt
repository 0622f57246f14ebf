/*
 * A companion extension that shows the disconnect interstitial for a fragment and sends every
 * outcome to onComplete.
 */
package ads

import ads.nativedialog.NativeAdDialogManager
import androidx.fragment.app.Fragment
import app.common.RepeatOnLifecycleHelper
import callbacks.AdapterCallback
import interstitial.InterstitialAdsConfig
import results.AdResult

/**
 * The interstitial shown when the report is opened from inside the app: the disconnect
 * interstitial goes up at once, without the regular flow's steps; premium users and a missing or
 * failed ad go straight on to onComplete, as does a dismissed ad.
 */
@Suppress("UNUSED_PARAMETER")
fun RepeatOnLifecycleHelper.Companion.showInterstitialAdForced(
    fragment: Fragment,
    interstitialAdsConfig: InterstitialAdsConfig,
    fullScreenNativeManager: NativeAdDialogManager,
    onComplete: () -> Unit,
) {
    val activity = fragment.activity
    // A fragment that is not attached has no activity to show an ad in, so the flow continues at
    // once.
    if (activity == null) {
        onComplete()
        return
    }
    interstitialAdsConfig.showAd(activity, AdResult.DISCONNECT, object : AdapterCallback {
        // onProceed and onCompleted both call onComplete, so the caller goes on along whichever
        // path the config takes.
        override fun onProceed() = onComplete()
        // Answers true without checking the activity, unlike the finishing/destroyed check in
        // SecondClickAdAction.
        override fun isReady(): Boolean = true
        override fun onCompleted() = onComplete()
    })
}
