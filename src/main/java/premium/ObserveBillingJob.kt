/*
 * Connects the premium fragment to its billing view model: two LiveData observers tied to the view
 * lifecycle, then a product refresh. Each published product map goes to onProducts, which stores
 * the selected product, the price text for each period and a default offer token on the fragment.
 * productIdFor turns the screen's premium source into a store product id. The experiment sources
 * choose their id by a variant number read from AppConfig.
 */
package premium

import androidx.lifecycle.Observer
import app.config.AppConfig
import app.premium.callbacks.April2026ExperimentPlan
import app.premium.callbacks.FirstSuccessConnection
import app.premium.callbacks.GiftboxPlan
import app.premium.callbacks.HomePlan
import app.premium.callbacks.May2026SplashFtuPlan
import app.premium.callbacks.MorePlan
import app.premium.callbacks.ParcelableSettingsFirst
import app.premium.callbacks.ParcelableSettingsFourth
import app.premium.callbacks.ParcelableSettingsSecond
import app.premium.callbacks.ParcelableSettingsThird
import app.premium.callbacks.PremiumSource
import app.premium.callbacks.PremiumStateObserver
import app.premium.callbacks.SecondSessionPlan
import app.premium.callbacks.ServerClick
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The premium screen's billing observation (PremiumFragment.observeData): asks the activity's
 * BillingViewModel for its products and, for each product map it publishes, takes the product of
 * the screen's source, its weekly/monthly/yearly prices (first pricing phase of the P1W/P1M/P1Y
 * offers) and the preselected offer (PremiumFragment.selectBestOffer). When the store gives no
 * product for the source, the screen says the product details could not be loaded.
 */
class ObserveBillingJob(
    private val fragment: PremiumFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.billingViewModel
        // The observers are bound to viewLifecycleOwner, so they stop with the view, and a
        // recreated view registers its own observers.
        viewModel.productDetailsLiveData.observe(fragment.viewLifecycleOwner, Observer { value ->
            @Suppress("UNCHECKED_CAST")
            val map = value as? Map<String, ProductDetails> ?: return@Observer
            // A value that is not a Map, such as null, is skipped. The cast checks only that the
            // value is a Map, not its key and value types.
            onProducts(map)
        })
        // Whether the store gave any product: the loader ends, with the code's message when none came
        viewModel.mappedOfferLiveData.observe(fragment.viewLifecycleOwner, Observer(PremiumStateObserver(8, fragment)))
        // Called last, once both observers are registered.
        viewModel.refreshProducts()
    }

    private fun onProducts(map: Map<String, ProductDetails>) {
        // If the view is already gone, the map is ignored and the loader is left as it was.
        val binding = fragment.binding ?: return
        // The loader is hidden for every map, before the lookup, so it also disappears when the
        // product is missing.
        ViewExtensions.hide(binding.loadingAnim)
        // A source that productIdFor does not list gives null and is handled like a product the
        // store did not return.
        val details = productIdFor(fragment.premiumSource)?.let { map[it] }
        if (details == null) {
            fragment.activity?.let {
                ViewExtensions.showToast(it, fragment.getString(R.string.error_could_not_get_product_details))
            }
            return
        }
        fragment.selectedProduct = details
        // Each period is set only if an offer with that billing period exists; otherwise the
        // fragment keeps its previous price text. Phase 0 is used, so for an offer that starts
        // with a trial phase, the trial's price is the one stored.
        PremiumFragment.findOfferByBillingPeriod(fragment, details, "P1W")
            ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice?.let { fragment.weeklyPrice = it }
        PremiumFragment.findOfferByBillingPeriod(fragment, details, "P1M")
            ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice?.let { fragment.monthlyPrice = it }
        PremiumFragment.findOfferByBillingPeriod(fragment, details, "P1Y")
            ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice?.let { fragment.yearlyPrice = it }
        // A token that is already chosen is kept, and only an empty token is filled from
        // selectBestOffer. A later refresh therefore does not reset a selection made earlier.
        if (fragment.selectedOfferToken.isEmpty()) {
            PremiumFragment.selectBestOffer(fragment, details)?.let { fragment.selectedOfferToken = it.offerToken }
        }
    }

    // The product ids are those PremiumStateObserver reads for the same plans; the account and
    // premium-button sources open the home plan.
    private fun productIdFor(source: PremiumSource): String? = when (source) {
        is HomePlan, is ParcelableSettingsThird, is ParcelableSettingsFirst -> "apr_2026_home_iap_166"
        is MorePlan -> "apr_2026_more_iap_166"
        is SecondSessionPlan -> "2nd_session_iap_166_wk"
        is GiftboxPlan -> "from_2nd_session_giftbox_166_wmy"
        is ParcelableSettingsSecond -> "2nd_session_banner_iap_166_wmy"
        is ParcelableSettingsFourth -> "apr_2026_extra_time_iap"
        is FirstSuccessConnection -> "1st_connect_iap_166_wmy"
        is April2026ExperimentPlan -> when (AppConfig.aprSplashVariant) {
            // The variants are Long values. aprSplashVariant 3 picks the weekly-offer product, and
            // any value other than 2 or 3 falls to the default id.
            2L -> "apr_2026_exp_spl_ret_var"
            3L -> "apr_2026_exp_spl_ret_wk_offer"
            else -> "apr_2026_exp_spl_ret_def"
        }
        is May2026SplashFtuPlan -> when (AppConfig.mayFtuVariant) {
            // mayFtuVariant 2, 3 and 4 each pick their own product, while 1, 0 or any unlisted
            // value uses the _def id.
            2L -> "may_2026_exp_splftu_169_var"
            3L -> "may_2026_exp_splftu_169_no_payment"
            4L -> "may_2026_exp_splftu_169_lowprice_3d"
            else -> "may_2026_exp_splftu_169_def"
        }
        is ServerClick -> when (AppConfig.proServerVariant) {
            // This follows the same pattern as the splash variants: proServerVariant 2 to 4 have
            // their own ids and everything else gets _def.
            2L -> "apr_2026_p_server_exp_var"
            3L -> "apr_2026_p_server_exp_direct"
            4L -> "apr_2026_p_server_exp_flag"
            else -> "apr_2026_p_server_exp_def"
        }
        else -> null
    }
}
