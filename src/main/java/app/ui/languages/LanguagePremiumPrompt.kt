/*
 * Suspending entry point that posts a LanguageWindowTask of kind 1 to the fragment's view, which
 * starts the screen's ads. It does this only for a fragment that still has an activity and a user
 * whose premium_user preference is false.
 */
package app.ui.languages

import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment

/**
 * Posts the ad setup of the language screen for users without premium.
 */
class LanguagePremiumPrompt(@JvmField val fragment: LanguageFragment) {
    suspend operator fun invoke() {
        val activity = this.fragment.activity
        if (activity != null) {
            val prefs = AppPreferences.prefs
            // The !! throws if AppPreferences.prefs is null, while a missing key reads as false,
            // meaning non-premium.
            val isPremium = prefs?.getBoolean("premium_user", false)!!
            if (!isPremium) {
                // A null view means nothing is posted.
                this.fragment.view?.post(LanguageWindowTask(this.fragment, activity, 1))
            }
        }
    }
}
