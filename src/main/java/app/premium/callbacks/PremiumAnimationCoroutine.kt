/*
 * Reveals one of three subscription layouts on the premium screen after a half-second pause,
 * chosen by the FTU variant number in AppConfig. Each branch fills or wires the privacy and terms
 * texts, shows the price view and the layout root, and attaches a close handler. It then waits
 * four more seconds before making the close button visible. Clicks are routed to
 * PremiumClickHandler, whose mode numbers must match the ones passed here. Variant values other
 * than 1 to 4 show nothing.
 */
package app.premium.callbacks

import app.config.AppConfig
import app.connect.ProviderFactory
import ui.click.throttleClick as setOnDebouncedClick
import extensions.safeClick as setOnSafeClick
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment

/**
 * Suspends about 4.5 seconds in total on each branch. If the calling scope is cancelled during a
 * delay, the steps after it never run, so the close button can stay hidden.
 */
internal suspend fun PremiumAnimationCoroutine(
    fragment: PremiumFragment,
) {
    kotlinx.coroutines.delay(500)
    val b = PremiumFragment.settingsBinding(fragment)
    when (AppConfig.mayFtuVariant) {
        2L, 1L -> {
            val dlg = b.dialogBinding
            PremiumFragment.setupPolicyText(fragment, dlg.tvPrivacy)
            com.bumptech.glide.ViewExtensions.show(dlg.tvTrialPrice)
            com.bumptech.glide.ViewExtensions.show(dlg.root)
            // The close handler is attached while the button is still hidden, so it already works
            // when the button appears after the 4 s delay.
            dlg.imgSubClose.setOnSafeClick(PremiumClickHandler(0, fragment))
            kotlinx.coroutines.delay(4000)
            com.bumptech.glide.ViewExtensions.show(dlg.imgSubClose)
        }
        3L -> {
            val chip = b.chipBinding
            chip.tvPrivacy.apply {
                setOnDebouncedClick(PremiumClickHandler(1, fragment))
            }
            chip.tvTerm.apply {
                setOnDebouncedClick(PremiumClickHandler(2, fragment))
            }
            chip.btnRestore.apply {
                // Restore is wired to ProviderFactory mode 1 rather than to a PremiumClickHandler
                // mode.
                setOnDebouncedClick(ProviderFactory(1))
            }
            // fromHtml with flag 0 renders the string resource's markup as styled text instead of
            // showing raw tags.
            chip.tvPrivacy.text = android.text.Html.fromHtml(fragment.getString(R.string.txt_privacy_policy_agreement), 0)
            chip.tvTerm.text = android.text.Html.fromHtml(fragment.getString(R.string.txt_terms_and_conditions_agreement), 0)
            com.bumptech.glide.ViewExtensions.show(chip.tvWeeklyPrice)
            com.bumptech.glide.ViewExtensions.show(chip.root)
            chip.imgSubClose.setOnSafeClick(PremiumClickHandler(3, fragment))
            kotlinx.coroutines.delay(4000)
            com.bumptech.glide.ViewExtensions.show(chip.imgSubClose)
        }
        4L -> {
            val sb = b.sectionBinding
            // Variant 4 uses PremiumClickHandler modes 4 to 6, which mirror modes 1 to 3 used by
            // variant 3.
            sb.tvPrivacy.setOnDebouncedClick(PremiumClickHandler(4, fragment))
            sb.tvTerm.setOnDebouncedClick(PremiumClickHandler(5, fragment))
            sb.tvPrivacy.text = android.text.Html.fromHtml(fragment.getString(R.string.txt_privacy_policy_agreement), 0)
            sb.tvTerm.text = android.text.Html.fromHtml(fragment.getString(R.string.txt_terms_and_conditions_agreement), 0)
            com.bumptech.glide.ViewExtensions.show(sb.tvWeeklyOffer)
            com.bumptech.glide.ViewExtensions.show(sb.root)
            sb.imgSubClose.setOnSafeClick(PremiumClickHandler(6, fragment))
            kotlinx.coroutines.delay(4000)
            com.bumptech.glide.ViewExtensions.show(sb.imgSubClose)
        }
    }
}
