/*
 * Loads subscription product details, launches purchases and acknowledges completed ones through
 * one Play Billing client that reports back to this view model as its listener. refreshProducts
 * either queries details directly or only starts a connection first. The details response fills
 * offerLiveData and, when it is non-empty, a productId-keyed map in productDetailsLiveData; once
 * that map is filled, later refreshes skip the query. Purchase updates and restores both go
 * through acknowledgePurchase, which acts only on purchased, unacknowledged entries, and the
 * connection is ended when the view model is cleared.
 */
package app.billing

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.N
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.callback.AcknowledgeListener
import app.config.AppConfig
import app.remoteconfig.DispatchLambda
import app.splash.ConnectionListener
import app.ui.BaseViewModel

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingViewModel(context: Context) : BaseViewModel(), PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * Starts at 5 and is set to 3 when a connection attempt begins; no other shown code changes
     * it.
     */
    var connectionState = 5

    val selectedProductId = ""
    val selectedOfferType = ""

    val offerLiveData = N()
    val productDetailsLiveData = N()
    val purchaseLiveData = N()
    val errorLiveData = N()

    /** The purchased entries a purchases query published (app.transfer.DispatchAdapter's query response). */
    val purchases = PurchaseListLiveData()

    /**
     * Registering this object as the listener sends every result of launchPurchaseFlow to
     * onPurchasesUpdated; pending purchases are enabled for one-time products and prepaid plans,
     * and the client reconnects to the service by itself.
     */
    val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans()
                .build()
        )
        .enableAutoServiceReconnection()
        .build()

    // Whether the offer list is non-empty (remoteconfig.DispatchLambda case 12).
    val mappedOfferLiveData = offerLiveData.map(DispatchLambda(12))

    /** Whether a purchase has been made and acknowledged (purchaseLiveData holds it). */
    val premiumLiveData = purchaseLiveData.map { it != null }

    fun refreshProducts() {
        // Skips all work once the value read through productDetailsLiveData.d() is a non-empty
        // map; a null or empty value lets the query run again.
        if ((productDetailsLiveData.d() as Map<*, *>?)?.isNotEmpty() == true) {
            return
        }
        // A ready client is queried at once; otherwise only a connection is started here, and any
        // query after it is left to ConnectionListener.
        if (billingClient.isReady) {
            queryProductDetails()
        } else {
            connectBillingClient()
        }
    }

    fun launchPurchaseFlow(productDetails: ProductDetails, activity: FragmentActivity, offerType: String) {
        // Takes the offer token of the first subscription offer whose base plan id equals
        // offerType; a product without subscription offers, or with no matching plan, gives null
        // and nothing is launched.
        val offerToken = productDetails.subscriptionOfferDetails
            ?.firstOrNull { it.basePlanId == offerType }
            ?.offerToken

        if (offerToken != null) {
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    )
                )
                .build()
            // When the client is not ready the flow is skipped and nothing is published to
            // errorLiveData.
            if (billingClient.isReady) {
                billingClient.launchBillingFlow(activity, params)
            }
        }
    }

    fun connectBillingClient() {
        connectionState = 3
        billingClient.startConnection(ConnectionListener(this))
    }

    fun queryProductDetails() {
        // Builds one SUBS entry per id in PRODUCT_IDS, so all 25 ids go out in a single request.
        val productList = PRODUCT_IDS.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // Passing this sends the result to onProductDetailsResponse.
        billingClient.queryProductDetailsAsync(params, this)
    }

    fun acknowledgePurchase(purchase: Purchase?) {
        // Null input, pending purchases and purchases already marked acknowledged fall through
        // without any call.
        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The outcome goes to an AcknowledgeListener built with the purchase and this view
            // model.
            billingClient.acknowledgePurchase(params, AcknowledgeListener(2, purchase, this))
        }
    }

    /** Settings' restore: a subscription the store already holds for this user becomes the current purchase. */
    fun restorePurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            val active = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // Only the first purchased entry is used; on a failed query, or when nothing is in the
            // PURCHASED state, purchaseLiveData is not touched.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && active != null) {
                // Acknowledgement is requested before the purchase is passed to
                // purchaseLiveData.k.
                acknowledgePurchase(active)
                purchaseLiveData.k(active)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Non-OK results and null or empty lists are ignored without any other effect.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            // Pending entries are dropped, so only completed purchases are acknowledged and
            // counted.
            val completedPurchases = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            for (purchase in completedPurchases) {
                acknowledgePurchase(purchase)
            }
            // Fires once per update with true, however many purchases completed, and does nothing
            // when AppConfig.onPurchaseCompleted is null.
            if (completedPurchases.isNotEmpty()) {
                AppConfig.onPurchaseCompleted?.invoke(true)
            }
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        response: QueryProductDetailsResult
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetailsList = response.productDetailsList
            // offerLiveData gets the list even when it is empty, but the map below is built only
            // for a non-empty list, so refreshProducts queries again after an empty response.
            offerLiveData.k(productDetailsList)
            if (productDetailsList.isNotEmpty()) {
                val map = mutableMapOf<String, ProductDetails>()
                for (productDetails in productDetailsList) {
                    // Keyed by productId; a repeated id keeps the last details seen.
                    map[productDetails.productId] = productDetails
                }
                productDetailsLiveData.k(map)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // endConnection runs on the IO dispatcher inside viewModelScope, not on the calling
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            billingClient.endConnection()
        }
    }

    companion object {
        /**
         * Every id here is queried as a subscription product, so launchPurchaseFlow can only find
         * offers for them through base plan ids.
         */
        val PRODUCT_IDS = listOf(
            "2nd_session_iap_166_wk",
            "apr_2026_exp_spl_ret_def",
            "apr_2026_exp_spl_ret_var",
            "apr_2026_exp_spl_ret_wk_offer",
            "may_2026_exp_splftu_169_def",
            "may_2026_exp_splftu_169_var",
            "may_2026_exp_splftu_169_no_payment",
            "may_2026_exp_splftu_169_lowprice_3d",
            "exp_splash_iap_ftu_135_monthly",
            "exp_splash_iap_ftu_135_yearly",
            "apr_2026_extra_time_iap",
            "apr_2026_home_iap_166",
            "exit_remove_ads_iap_138",
            "1st_connect_iap_166_wmy",
            "apr_2026_p_server_exp_def",
            "apr_2026_p_server_exp_var",
            "apr_2026_p_server_exp_direct",
            "apr_2026_p_server_exp_flag",
            "sep24_2ndsession_connect",
            "from_2nd_session_giftbox_166_wmy",
            "2nd_session_banner_iap_166_wmy",
            "sep24_4thsession_connect",
            "sep24_notify_bg_returning",
            "sep24_every3rdsession_interval",
            "apr_2026_more_iap_166"
        )
    }
}
