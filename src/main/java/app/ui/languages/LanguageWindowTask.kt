/*
 * Runs one of two pieces of activity work for the language fragment, chosen by kind. Kind 0
 * restyles the activity window: it adds a flag, makes the status bar transparent, colours the
 * navigation bar with bg_settings and sets ic_settings_bg as the background. Any other kind starts
 * the ad loads, but only for a fragment that is added and has a live binding, and the isRussian
 * preference picks between two load paths.
 */
package app.ui.languages

import ads.config.AdRequestConfig
import androidx.fragment.app.FragmentActivity
import ads.banner.events.LoadBanner
import ads.banner.screen.BannerAdScreen
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import compat.ColorResolver
import compat.DrawableResolver
import app.ads.show.NativeAds
import events.PlacementEvent as LoadPlacement
import placements.AdPlacement

/**
 * Runnable posted by the language screen.
 * kind: 0 = style the activity window, other = set up the screen's ads
 */
class LanguageWindowTask(
    @JvmField
    val fragment: LanguageFragment,
    @JvmField
    val activity: FragmentActivity,
    @JvmField
    val kind: Int,
) : Runnable {
    override fun run() {
        val fragment = this.fragment
        val activity = this.activity
        when (kind) {
            0 -> {
                val window = activity.window
                val background = DrawableResolver.resolve(activity, R.drawable.ic_settings_bg)
                window.addFlags(Integer.MIN_VALUE)
                window.setStatusBarColor(ColorResolver.resolve(activity, android.R.color.transparent))
                window.setNavigationBarColor(ColorResolver.resolve(activity, R.color.bg_settings))
                window.setBackgroundDrawable(background)
            }
            else -> {
                if (fragment.isAdded && fragment.binding != null) {
                    // The kind 2 LanguageCallback is installed before any load begins, so it is in
                    // place when NativeAds calls back; it refreshes adapter row 2 only for a true
                    // value.
                    NativeAds.failureCallback = LanguageCallback(fragment, 2)
                    val prefs = AppPreferences.prefs
                    // A null prefs object or a missing key reads as false and takes the placement
                    // and banner path.
                    if (prefs?.getBoolean("isRussian", false) == true) {
                        val string = activity.getString(R.string.ad_language_native_ads)
                        // On this path no placement or banner request is made, so the two view
                        // model flows receive nothing from this task.
                        NativeAds.loadNativeAd(activity, string)
                    } else {
                        // The LANGUAGES placement request goes to the connection view model, whose
                        // state flow LanguageStateLauncher collects. The LANGUAGE banner request
                        // goes to the banner view model, whose states LanguageSettingsLauncher
                        // collects.
                        fragment.connectionViewModel.handleIntent(LoadPlacement(AdPlacement.LANGUAGES))
                        val requireContext = fragment.requireContext()
                        val adView = AdRequestConfig(requireContext)
                        fragment.bannerAdViewModel.handleIntent(LoadBanner(adView, BannerAdScreen.LANGUAGE))
                    }
                }
            }
        }
    }
}
