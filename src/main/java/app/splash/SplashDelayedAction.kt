/*
 * A suspending step the splash fragment runs to begin ad loading after a short pause. It then
 * optionally hands control to the fragment's navigation.
 */
package app.splash

import androidx.fragment.app.FragmentActivity
import app.ads.show.AdHolder as InterstitialAds
import app.ads.show.loadAd as loadInterstitial
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import placements.AdPlacement
import adtypes.AdType as AdClickType
import kotlinx.coroutines.delay

internal suspend fun splashDelayedAction(
    fragment: SplashFragment,
    activity: FragmentActivity,
    navigateAfter: Boolean,
) {
    // The pause of 100 ms runs before any loading, and the coroutine can be cancelled during it.
    delay(100)
    // runCatching swallows any exception from the block, such as requireContext failing on a
    // detached fragment. When that happens, the navigation below is skipped too.
    runCatching {
        // A null preferences object or a missing key counts as false and selects the second
        // branch. That branch preloads two full-screen native placements and retries the
        // interstitial for the second-click placement.
        if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
            InterstitialAds.loadInterstitial(fragment.requireContext(), activity.getString(R.string.app_open_id))
        } else {
            fragment.fullScreenNativeManager.preload(AdPlacement.FULL_SCREEN_LANGUAGE)
            fragment.fullScreenNativeManager.preload(AdPlacement.FULL_SCREEN_SPLASH)
            fragment.interstitialAdsConfig.retryAds(AdClickType.SECOND_CLICK.placement, null)
        }
        // Navigation starts only after the ad requests have been issued, and only when the caller
        // asks for it.
        if (navigateAfter) {
            fragment.startNavigation()
        }
    }
}
