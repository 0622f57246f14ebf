/*
 * Runs one of two deferred actions on the language fragment, chosen by kind. Kind 0 only flags a
 * pending resume. Any other kind routes the user through an ad before leaving, and the
 * showInterstitial flag decides which ad path is used.
 */
package app.ui.languages

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import app.common.RepeatOnLifecycleHelper
import placements.AdPlacement

/**
 * Runnable posted by the language screen.
 * kind: 0 = mark a pending resume, other = show the full screen or interstitial ad before leaving
 */
class LanguageAdRunnable(
    @JvmField
    val fragment: LanguageFragment,
    @JvmField
    val kind: Int,
) : Runnable {
    override fun run() {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                // The flag is set only while the fragment is added and its binding is non-null, so
                // a run after the view is torn down does nothing.
                if (fragment.isAdded && fragment.binding != null) {
                    fragment.pendingResume = true
                }
            }
            else -> {
                val showInterstitial = fragment.showInterstitial
                if (!showInterstitial) {
                    val manager = fragment.fullScreenNativeManager
                    // The kind 3 LanguageCallback casts its argument to Boolean and then navigates
                    // away, so the screen is left whatever the manager reports.
                    manager.show(fragment.activity, AdPlacement.FULL_SCREEN_LANGUAGE, LanguageCallback(fragment, 3))
                } else {
                    val config = fragment.interstitialAdsConfig
                    val manager = fragment.fullScreenNativeManager
                    // The kind 0 LanguageSaveAction handed over here later passes a kind 1 action
                    // through ViewExtensions.runOnFragment, which ends in navigateAway.
                    RepeatOnLifecycleHelper.showInterstitialAd(fragment, config, manager, LanguageSaveAction(fragment, 0))
                }
            }
        }
    }
}
