/*
 * Runs a no-argument action on the language fragment, selected by kind. Kind 0 hands a kind 1
 * action to ViewExtensions.runOnFragment, kind 1 navigates away, and kind 2 loads ads. The default
 * kind is the save path. It stores selectedLocale under the locale key and then, when
 * showInterstitial is false, tries the cached full_screen_language native ad, using a kind 0
 * LanguageCallback that leaves the screen. When showInterstitial is true, it leaves directly.
 */
package app.ui.languages

import config.AdConfig
import display.AdDisplayState as AdGate
import app.speedtest.ActionLambda
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import app.flags.FeatureFlags
import ads.nativedialog.NativeAdDialogManager as FullScreenNativeManager
import app.ads.cache2.NativeAdRepository
import placements.AdPlacement

/**
 * Actions run by the language screen.
 * kind: 0 = pass kind 1 to the fragment helper, 1 = refresh the language, 2 = load ads,
 * other = save the selected locale, then show the full screen ad or leave the screen
 */
class LanguageSaveAction(
    @JvmField
    val fragment: LanguageFragment,
    @JvmField
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                ViewExtensions.runOnFragment(fragment, LanguageSaveAction(fragment, 1))
            }
            1 -> {
                fragment.navigateAway()
            }
            2 -> {
                fragment.loadAds()
            }
            else -> {
                val selectedLocale = fragment.selectedLocale
                // The !! throws if preferences are not initialised, before anything is saved.
                val prefs = AppPreferences.prefs!!
                val edit = prefs.edit()
                edit.putString("locale", selectedLocale)
                edit.apply()
                if (!fragment.showInterstitial) {
                    val manager = fragment.fullScreenNativeManager
                    val activity = fragment.activity
                    val placement = AdPlacement.FULL_SCREEN_LANGUAGE
                    val callback = LanguageCallback(fragment, 0)
                    // Every guard below ends in callback(false), so any path that shows no dialog
                    // still leaves the screen. The checks run in this order: activity finishing or
                    // destroyed, premium flag, a native dialog already showing, and the
                    // FeatureFlags showing flag.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        callback.invoke(false)
                    } else {
                        val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!
                        if (isPremium) {
                            callback.invoke(false)
                        } else if (AdGate.isNativeDialogShowing) {
                            callback.invoke(false)
                        } else {
                            val flags = FeatureFlags.flags
                            if (FeatureFlags.isShowingAd) {
                                callback.invoke(false)
                            } else {
                                // The cache is read directly by the full_screen_language key, and
                                // a missing entry gives a null config, so the screen is left
                                // without an ad.
                                val item = (manager.loadNativeAdUseCase.repository as NativeAdRepository).cache.get("full_screen_language")
                                val adConfig = if (item == null) null else AdConfig(item.adUnitId, item.nativeAd, item.hasImpression)
                                if (adConfig == null) {
                                    placement.toString()
                                    callback.invoke(false)
                                } else {
                                    // Here the callback is not invoked directly; it is passed to
                                    // the dialog wrapped together with the manager in
                                    // ActionLambda.
                                    FullScreenNativeManager.showDialog(activity, adConfig.ad, placement, ActionLambda(manager, callback))
                                }
                            }
                        }
                    }
                } else {
                    fragment.navigateAway()
                }
            }
        }
    }
}
