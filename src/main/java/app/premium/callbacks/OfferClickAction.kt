/*
 * Handles taps on the weekly, monthly and yearly plan cards of the offers layout. Kind 0 selects
 * weekly, 1 selects monthly and any other value selects yearly. Each branch swaps the radio icons
 * so only the chosen plan is checked and writes that plan's price into the price label. It then
 * hands the cards to PremiumFragment.selectPlan with the chosen card first.
 */
package app.premium.callbacks

import androidx.core.content.res.ResourcesCompat
import app.ui.binding.OffersLayoutBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment

// Marks the clicked plan as selected and shows its price and offer details
internal class OfferClickAction(
    private val binding: OffersLayoutBinding,
    private val fragment: PremiumFragment,
    private val kind: Int
) : () -> Unit {

    /**
     * Runs on each card tap. Colours are resolved through the activity theme, and requireActivity
     * throws IllegalStateException if the fragment has been detached by then.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                binding.weeklyIcon.setImageResource(R.drawable.ic_checked_white)
                binding.yearlyIcon.setImageResource(R.drawable.white_border_radio_button)
                binding.monthlyIcon.setImageResource(R.drawable.white_border_radio_button)
                // The price is read from the fragment at tap time, so a price loaded after the
                // listener was set is still used.
                val planPrice = fragment.weeklyPrice
                binding.priceText.setText(
                    fragment.getString(R.string.weekly_premium_price, planPrice)
                )
                // Argument order matters. The selected card comes first, then the other two,
                // followed by three colours of which only the first is colorbtnlight. The plan's
                // tag string, its price and the description view come last.
                PremiumFragment.selectPlan(
                    fragment,
                    binding.weeklyCard, binding.monthlyCard, binding.yearlyCard,
                    ResourcesCompat.getColor(fragment.resources, R.color.colorbtnlight, fragment.requireActivity().theme),
                    ResourcesCompat.getColor(fragment.resources, R.color.premdesc2, fragment.requireActivity().theme),
                    ResourcesCompat.getColor(fragment.resources, R.color.premdesc2, fragment.requireActivity().theme),
                    "weekly-freetrial", planPrice, binding.desc
                )
            }
            1 -> {
                binding.weeklyIcon.setImageResource(R.drawable.white_border_radio_button)
                binding.yearlyIcon.setImageResource(R.drawable.white_border_radio_button)
                binding.monthlyIcon.setImageResource(R.drawable.ic_checked_white)
                val planPrice = fragment.monthlyPrice
                binding.priceText.setText(
                    fragment.getString(R.string.monthly_plan_price, planPrice)
                )
                // For monthly, the unselected cards are passed as weekly then yearly.
                PremiumFragment.selectPlan(
                    fragment,
                    binding.monthlyCard, binding.weeklyCard, binding.yearlyCard,
                    ResourcesCompat.getColor(fragment.resources, R.color.colorbtnlight, fragment.requireActivity().theme),
                    ResourcesCompat.getColor(fragment.resources, R.color.premdesc2, fragment.requireActivity().theme),
                    ResourcesCompat.getColor(fragment.resources, R.color.premdesc2, fragment.requireActivity().theme),
                    "monthly-freetrial", planPrice, binding.desc
                )
            }
            else -> {
                binding.monthlyIcon.setImageResource(R.drawable.white_border_radio_button)
                binding.yearlyIcon.setImageResource(R.drawable.ic_checked_white)
                binding.weeklyIcon.setImageResource(R.drawable.white_border_radio_button)
                val planPrice = fragment.yearlyPrice
                binding.priceText.setText(
                    fragment.getString(R.string.yearly_plan_price, planPrice)
                )
                // For yearly, the unselected cards are passed as monthly then weekly, so the order
                // of the other two differs between branches.
                PremiumFragment.selectPlan(
                    fragment,
                    binding.yearlyCard, binding.monthlyCard, binding.weeklyCard,
                    ResourcesCompat.getColor(fragment.resources, R.color.colorbtnlight, fragment.requireActivity().theme),
                    ResourcesCompat.getColor(fragment.resources, R.color.premdesc2, fragment.requireActivity().theme),
                    ResourcesCompat.getColor(fragment.resources, R.color.premdesc2, fragment.requireActivity().theme),
                    "yearly-freetrial", planPrice, binding.desc
                )
            }
        }
    }
}
