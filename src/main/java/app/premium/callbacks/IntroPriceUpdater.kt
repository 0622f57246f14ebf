/*
 * Sets the intro price label on the premium settings screen from the selected product's best
 * offer, but only when the intro variant flag is 4. The offer's paid pricing phases decide whether
 * one price or a start-to-end range is shown. Any exception falls back to the caller's text.
 */
package app.premium.callbacks

import app.ui.binding.SettingsScreenBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import config.AppConfig
import kotlinx.coroutines.CoroutineScope

internal class IntroPriceUpdater(
    private val fragment: PremiumFragment,
    private val fallbackText: String
) {

    suspend fun CoroutineScope.run() {
        if (AppConfig.introVariant == 4L) {
            try {
                // The non-null assertions here and on the binding throw when the product or the
                // view is missing. That exception is caught below, and the fallback text is shown
                // instead.
                val productDetails = fragment.selectedProduct!!
                val offerDetails = PremiumFragment.selectBestOffer(fragment, productDetails)
                // With no offer, the label is left as it was and no fallback is written.
                if (offerDetails == null) return
                val pricingPhases = offerDetails.pricingPhases
                // Only paid phases count; free trial phases are skipped
                val phases = pricingPhases.pricingPhaseList.filter { it.priceAmountMicros > 0 }
                // Example: phases free, 1.99 and 9.99 filter to 1.99 and 9.99, which gives the
                // range string. A single paid phase has the same start and end, so it gives the
                // single-price string. If every phase is free, nothing is written.
                if (phases.isNotEmpty()) {
                    val firstPhase = phases.first()
                    val startPrice = firstPhase.formattedPrice
                    val lastPhase = phases.last()
                    val endPrice = lastPhase.formattedPrice
                    val binding = fragment.binding!! as SettingsScreenBinding
                    binding.sectionBinding.introPriceText.setText(
                        if (startPrice == endPrice) {
                            fragment.getString(R.string.intro_screen_price, endPrice)
                        } else {
                            fragment.getString(R.string.intro_screen_dynamic_price, startPrice, endPrice)
                        }
                    )
                }
            } catch (e: Exception) {
                PremiumFragment.settingsBinding(fragment).sectionBinding.introPriceText.setText(
                    fragment.getString(R.string.intro_screen_price, fallbackText)
                )
            }
        }
    }
}
