/*
 * Receives results for the premium screen through a one-argument callback whose branch is fixed by
 * a mode number. Modes 0 to 5 take a Boolean and either post a delayed task or navigate. Mode 6
 * takes a product-details map, picks the entry for the fragment's premiumSource, stores the
 * yearly, monthly and weekly prices on the fragment, and writes them into many views of the
 * settings binding. For some plan types it then launches coroutines that need the weekly price.
 * The final branch hides the loading animation and shows an error toast when given false.
 */
package app.premium.callbacks

import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.ui.binding.SettingsScreenBinding
import app.premium.callbacks.ParcelableSettingsSecond as SecondSessionBannerPlan
import app.premium.callbacks.ParcelableSettingsThird as HomeFallbackPlan
import app.premium.callbacks.ParcelableSettingsFirst as ExitRemoveAdsPlan
import app.premium.callbacks.FirstSuccessConnection as FirstConnectPlan
import app.premium.callbacks.ParcelableSettingsFourth as CountryDetectionRepository
import app.premium.callbacks.ServerClick as ProServerExperimentPlan
import com.android.billingclient.api.ProductDetails
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PremiumStateObserver(
    private val mode: Int,
    private val fragment: PremiumFragment,
) : (Any?) -> Unit {

    /**
     * Every branch casts p0. A value of the wrong type throws ClassCastException, and a null p0
     * fails the Boolean casts.
     */
    override fun invoke(p0: Any?) {
        when (mode) {
            // Only true posts PremiumDelayedTask mode 5; false is ignored.
            0 -> { if (p0 as Boolean) { fragment.view?.post(PremiumDelayedTask(fragment, 5)) } }
            // Modes 1 to 5 cast the value but ignore it, so navigation happens whether it is true
            // or false.
            1 -> { p0 as Boolean; fragment.navigateNext() }
            2 -> { p0 as Boolean; fragment.navigateHome() }
            3 -> { p0 as Boolean; fragment.navigateNext() }
            4 -> { p0 as Boolean; fragment.navigateNext() }
            5 -> { p0 as Boolean; fragment.navigateNext() }
            6 -> {
                // The cast is unchecked. Entries are looked up by product id, and an id absent
                // from the map gives null details.
                val map = p0 as Map<String, ProductDetails>
                // This when has no else, so every premiumSource type needs its own branch here.
                val details = when (fragment.premiumSource) {
                    is HomePlan -> {
                        map["apr_2026_home_iap_166"]
                    }
                    is MorePlan -> {
                        map["apr_2026_more_iap_166"]
                    }
                    is SecondSessionPlan -> {
                        map["2nd_session_iap_166_wk"]
                    }
                    is GiftboxPlan -> {
                        map["from_2nd_session_giftbox_166_wmy"]
                    }
                    is SecondSessionBannerPlan -> {
                        map["2nd_session_banner_iap_166_wmy"]
                    }
                    is April2026ExperimentPlan -> {
                        // Variants 2 and 3 pick their own product id. Any other value, including
                        // 1, falls to the default id.
                        map[when (AppConfig.aprSplashVariant) {
                            2L -> "apr_2026_exp_spl_ret_var"
                            3L -> "apr_2026_exp_spl_ret_wk_offer"
                            else -> "apr_2026_exp_spl_ret_def"
                        }]
                    }
                    is May2026SplashFtuPlan -> {
                        // Same pattern as above for variants 2 to 4; everything else uses the
                        // default id.
                        map[when (AppConfig.mayFtuVariant) {
                            2L -> "may_2026_exp_splftu_169_var"
                            3L -> "may_2026_exp_splftu_169_no_payment"
                            4L -> "may_2026_exp_splftu_169_lowprice_3d"
                            else -> "may_2026_exp_splftu_169_def"
                        }]
                    }
                    is HomeFallbackPlan -> {
                        // HomeFallbackPlan reads the same product id as HomePlan.
                        map["apr_2026_home_iap_166"]
                    }
                    is ExitRemoveAdsPlan -> {
                        map["exit_remove_ads_iap_138"]
                    }
                    is FirstConnectPlan -> {
                        map["1st_connect_iap_166_wmy"]
                    }
                    is CountryDetectionRepository -> {
                        map["apr_2026_extra_time_iap"]
                    }
                    is ProServerExperimentPlan -> {
                        // proServerVariant 2 to 4 pick dedicated ids; any other value uses the
                        // default id.
                        map[when (AppConfig.proServerVariant) {
                            2L -> "apr_2026_p_server_exp_var"
                            3L -> "apr_2026_p_server_exp_direct"
                            4L -> "apr_2026_p_server_exp_flag"
                            else -> "apr_2026_p_server_exp_def"
                        }]
                    }
                    is NoPlan -> {
                        // NoPlan gives null details, so none of the price handling below runs.
                        null
                    }
                }
                if (details != null) {
                    fragment.selectedProduct = details

                    // Offers are picked by ISO 8601 billing period: one week, one month, one year,
                    // and three days for the trial.
                    val weeklyPlan  = PremiumFragment.findOfferByBillingPeriod(fragment, details, "P1W")
                    val monthlyPlan = PremiumFragment.findOfferByBillingPeriod(fragment, details, "P1M")
                    val yearlyPlan  = PremiumFragment.findOfferByBillingPeriod(fragment, details, "P1Y")
                    val freeTrialPlan = PremiumFragment.findOfferByBillingPeriod(fragment, details, "P3D")

                    // Only the first pricing phase of each offer is read. The three-day trial
                    // price is computed but not used below.
                    val yearlyPrice = yearlyPlan?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    val monthlyPrice = monthlyPlan?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    val weeklyPrice = weeklyPlan?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    val weeklyFreePrice = freeTrialPlan?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                    // Each price block runs only if its offer was found. All three blocks write
                    // headerBinding.priceLabel, so the last non-null one wins. Example: yearly and
                    // monthly found but weekly missing leaves the monthly price_label text.
                    if (yearlyPrice != null) {
                        // A blank yearly price makes ctaContainer show null text because of
                        // ifBlank, while the other views still get the formatted template.
                        fragment.yearlyPrice = yearlyPrice
                        val b = fragment.binding as SettingsScreenBinding
                        b.headerBinding.priceLabel.text = fragment.getString(R.string.yearly_price_label, yearlyPrice)
                        (b.footerBinding.callToAction as MaterialTextView).text = fragment.getString(R.string.txt_call_to_action_text, yearlyPrice)
                        (b.footerBinding.ctaContainer as MaterialTextView).text =
                            yearlyPrice.ifBlank { null }
                        b.firstItemBinding.priceText.text =
                            fragment.getString(R.string.txt_call_to_action_text, yearlyPrice)
                        b.secondItemBinding.priceText.text =
                            fragment.getString(R.string.txt_call_to_action_text, yearlyPrice)
                        (b.adBinding.priceText as MaterialTextView).text =
                            fragment.getString(R.string.txt_call_to_action_text, yearlyPrice)
                        b.thirdItemBinding.priceText.text =
                            fragment.getString(R.string.txt_call_to_action_text, yearlyPrice)
                        b.headerBinding.yearlyPrice.text = yearlyPrice
                    }
                    if (monthlyPrice != null) {
                        // This overwrites the priceLabel text set by the yearly block.
                        fragment.monthlyPrice = monthlyPrice
                        val b = fragment.binding as SettingsScreenBinding
                        b.thirdItemBinding.monthlyLabel.text = fragment.getString(R.string.premium_item_price_label_template, monthlyPrice)
                        b.firstItemBinding.monthlyLabel.text = fragment.getString(R.string.premium_item_price_label_template, monthlyPrice)
                        b.secondItemBinding.monthlyLabel.text = fragment.getString(R.string.premium_item_price_label_template, monthlyPrice)
                        (b.adBinding.monthlyLabel as MaterialTextView).text = fragment.getString(R.string.premium_item_price_label_template, monthlyPrice)
                        b.headerBinding.monthlyPrice.text = monthlyPrice
                        (b.footerBinding.advertiser as MaterialTextView).text = fragment.getString(R.string.premium_item_price_label_template, monthlyPrice)
                        (b.footerBinding.price as MaterialTextView).text =
                            monthlyPrice.ifBlank { null }
                        // footerBinding.price follows the same ifBlank rule as ctaContainer above.
                        b.headerBinding.priceLabel.text = fragment.getString(R.string.price_label, monthlyPrice)
                    }
                    if (weeklyPrice != null) {
                        fragment.weeklyPrice = weeklyPrice
                        val b = fragment.binding as SettingsScreenBinding
                        b.headerBinding.weeklyPrice.text = weeklyPrice
                        b.thirdItemBinding.weeklyLabel.text = fragment.getString(R.string.my_ftu_monthly_price_text, weeklyPrice)
                        // These dialog and chip views are the ones PremiumAnimationCoroutine
                        // reveals for FTU variants 1 to 3.
                        b.dialogBinding.tvTrialPrice.text = fragment.getString(R.string.my_ftu_monthly_price_text, weeklyPrice)
                        b.chipBinding.tvWeeklyPrice.text = weeklyPrice
                        (b.bannerBinding.discountLabel as MaterialTextView).text = fragment.getString(R.string.ftu_discount_text, weeklyPrice)
                        b.firstItemBinding.weeklyLabel.text = fragment.getString(R.string.my_ftu_monthly_price_text, weeklyPrice)
                        b.secondItemBinding.weeklyLabel.text = fragment.getString(R.string.my_ftu_monthly_price_text, weeklyPrice)
                        (b.adBinding.weeklyLabel as MaterialTextView).text = fragment.getString(R.string.my_ftu_monthly_price_text, weeklyPrice)
                        // The final write to priceLabel when a weekly offer exists.
                        b.headerBinding.priceLabel.text = fragment.getString(R.string.ftu_discount_text, weeklyPrice)
                        (b.listBinding.offerLabel as MaterialTextView).text = fragment.getString(R.string.my_ftu_yearly_price_text, weeklyPrice)
                        (b.footerBinding.offerLabel as MaterialTextView).text = fragment.getString(R.string.my_ftu_yearly_price_text, weeklyPrice)
                    }

                    // planId is set even when no price was found, and before the weekly check
                    // below. Only these two plan types get the yearly-trial id.
                    fragment.planId = if (fragment.premiumSource is CountryDetectionRepository || fragment.premiumSource is ProServerExperimentPlan) "yearly-freetrial" else "weekly-freetrial"

                    // This returns from invoke, so all follow-up work below requires a weekly
                    // price.
                    if (weeklyPrice == null) return
                    val plan = fragment.premiumSource
                    when {
                        // Both launches run in the fragment's lifecycleScope on its main
                        // dispatcher and are cancelled when that lifecycle is destroyed.
                        plan is May2026SplashFtuPlan -> fragment.lifecycleScope.launch { with(IntroPriceUpdater(fragment, weeklyPrice)) { run() } }
                        plan is April2026ExperimentPlan -> fragment.lifecycleScope.launch { PremiumHeaderSetup(fragment, weeklyPrice).run() }
                        plan is ExitRemoveAdsPlan -> {
                            val b = fragment.binding as SettingsScreenBinding
                            // The view is read here on the calling thread, then passed to
                            // TrialHtmlLoader, which runs on Dispatchers.IO.
                            val vpnButton = b.bannerBinding.desc as MaterialTextView
                            fragment.lifecycleScope.launch(Dispatchers.IO) { TrialHtmlLoader(fragment, weeklyPrice, vpnButton).run() }
                        }
                        else -> {}
                    }
                }
            }
            7 -> {
                p0 as Boolean
                fragment.javaClass
            }
            else -> {
                val isLoading = p0 as Boolean
                // requireBinding throws if the view binding is gone. The animation is hidden on
                // both true and false.
                val animationView = fragment.requireBinding().loadingAnim
                com.bumptech.glide.ViewExtensions.hide(animationView)
                // The toast appears only on false and only while an activity is attached.
                if (!isLoading) {
                    fragment.activity?.let {
                        com.bumptech.glide.ViewExtensions.showToast(it, fragment.getString(R.string.error_could_not_get_product_details))
                    }
                }
            }
        }
    }
}
