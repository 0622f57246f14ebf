/*
 * Acts as a no-argument click callback whose behaviour is fixed by the mode number given at
 * construction. Modes 0, 3 and 6 log an FTU close event and pass control to the fragment's FTU
 * navigation. Modes 1, 2, 4 and 5 open the privacy or terms page in the host activity. Any other
 * mode logs a returning-user close event and chooses between showing an interstitial, showing the
 * splash loader, or navigating on. That choice depends on a stored preference, the ad state and
 * the time elapsed since the splash started.
 */
package app.premium.callbacks

import app.analytics2.AnalyticsLogger
import app.ads.show.AdHolder
import interstitial.InterstitialAdsConfig
import results.AdResult
import app.flags.FeatureFlags
import app.config.AppConfig
import premium.SplashAdDismissCallback
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment

internal class PremiumClickHandler(
    private val mode: Int,
    private val fragment: PremiumFragment,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                AnalyticsLogger.logEvent("iap_ftu_close_click")
                PremiumFragment.handleFtuNavigation(fragment)
            }
            1 -> {
                // activity is null when the fragment is detached; in that case the click does
                // nothing.
                fragment.activity?.let { com.bumptech.glide.ViewExtensions.openUrl(it, "https://app-site.example/privacypolicy") }
            }
            2 -> {
                fragment.activity?.let { com.bumptech.glide.ViewExtensions.openUrl(it, "https://app-site.example/terms-and-conditions") }
            }
            3 -> {
                AnalyticsLogger.logEvent("iap_ftu_close_click")
                PremiumFragment.handleFtuNavigation(fragment)
            }
            4 -> {
                fragment.activity?.let { com.bumptech.glide.ViewExtensions.openUrl(it, "https://app-site.example/privacypolicy") }
            }
            5 -> {
                fragment.activity?.let { com.bumptech.glide.ViewExtensions.openUrl(it, "https://app-site.example/terms-and-conditions") }
            }
            6 -> {
                AnalyticsLogger.logEvent("iap_ftu_close_click")
                PremiumFragment.handleFtuNavigation(fragment)
            }
            else -> {
                AnalyticsLogger.logEvent("iap_stu_close_click")
                // Reads a stored boolean flag; a null prefs object or a missing key counts as
                // false and takes the else branch.
                if (com.bumptech.glide.AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                    if (AdHolder.interstitialAd != null) {
                        // A loaded interstitial is shown later through PremiumDelayedTask mode 4
                        // posted on the view's queue. If the view is already gone, nothing is
                        // posted.
                        fragment.view?.post(PremiumDelayedTask(fragment, 4))
                    } else if (AdHolder.adShowing || fragment.splashElapsedMillis <= 1000L) {
                        fragment.navigateNext()
                    } else {
                        fragment.showSplashLoader()
                    }
                } else {
                    val adsConfig = fragment.interstitialAdsConfig
                    val result = AdResult.SPLASH_RETURNING
                    adsConfig.javaClass
                    val configEnabled = adsConfig.isAdLoaded(result)
                    if (configEnabled) {
                        // The countdown is stopped, timerRunning is cleared and the returning-ad
                        // flag is set before the ad is requested, so the timer is already halted
                        // while the ad is up.
                        fragment.countDownTimer?.cancel()
                        AppConfig.splashReturningShown = true
                        fragment.timerRunning = false
                        val adsConfig2 = fragment.interstitialAdsConfig
                        // requireActivity throws if the fragment is detached at this moment.
                        val activity = fragment.requireActivity()
                        // Ad dismissal is handled by SplashAdDismissCallback mode 0.
                        val callback = SplashAdDismissCallback(fragment, 0)
                        adsConfig2.javaClass
                        adsConfig2.showAd(activity, result, callback)
                    } else {
                        val adsConfig2 = fragment.interstitialAdsConfig
                        adsConfig2.javaClass
                        val flag = FeatureFlags.isEnabled("splash_returning")
                        // Example: flag off and 1500 ms elapsed shows the splash loader. Flag on,
                        // or 1000 ms or less elapsed, navigates on.
                        if (!flag && fragment.splashElapsedMillis > 1000L) {
                            fragment.showSplashLoader()
                        } else {
                            fragment.navigateNext()
                        }
                    }
                }
            }
        }
    }
}
