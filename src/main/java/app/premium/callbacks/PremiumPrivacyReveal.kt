/*
 * After a 500 ms delay, fills the dialog's privacy text and shows its close button, trial price
 * text and root view. Only then does it attach the close click handler.
 */
package app.premium.callbacks

import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import kotlinx.coroutines.delay
import ui.ViewUtils

internal class PremiumPrivacyReveal(private val fragment: PremiumFragment) {

    suspend fun run() {
        delay(500)
        val binding = PremiumFragment.settingsBinding(fragment).dialogBinding
        val privacyText = binding.privacyText
        // The policy text is set up before anything is shown, so it is ready when the dialog
        // appears.
        PremiumFragment.setupPolicyText(fragment, privacyText)
        val closeImage = binding.closeImage
        ViewExtensions.show(closeImage)
        val trialPriceText = binding.trialPriceText
        ViewExtensions.show(trialPriceText)
        ViewExtensions.show(binding.root)
        ViewUtils.setSafeClickListener(closeImage, PremiumClickHandler(7, fragment))
    }
}
