/*
 * A single class implementing four unrelated callback interfaces, where each method casts owner to
 * the type its role needs. Calling a method for a role the owner does not fit throws
 * ClassCastException. The banner callbacks ignore owner and act on the shared ServerBannerState,
 * so every instance updates the same load state.
 */
package app.splash

import android.app.Application
import app.billing.BillingViewModel
import app.consent.AppComponent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import ads.ServerBannerState
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import dagger.hilt.android.internal.managers.ComponentSupplier
import modules.ContextModule

/**
 * One listener class in several roles, by its owner:
 * - for ApplicationClass's component manager it supplies the application component, AppComponent
 *   built with the application's context;
 * - for BillingViewModel it is the billing client's connection listener: once the client is set up,
 *   the products are queried; when it can't be, the offer list is published empty;
 * - for an interstitial shown with a (Boolean) -> Unit callback it is the ad's event listener: the
 *   callback hears true once the shown ad is dismissed, false when the ad could not be shown;
 * - for the servers screen's Yandex banner (ServersBannerTask, owner the context) it ends the load
 *   kept in ServerBannerState and tells the screen's callback whether a banner is there to show.
 */
class ConnectionListener(private val owner: Any) : ComponentSupplier, BillingClientStateListener,
    InterstitialAdEventListener, BannerAdEventListener {

    /**
     * Builds a new AppComponent on every call; owner must be the Application.
     */
    override fun get(): Any = AppComponent(ContextModule(owner as Application))

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only OK leads to the product query; every other response code publishes an empty offer
        // list, and no retry is made here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            (owner as BillingViewModel).queryProductDetails()
        } else {
            // No store to ask: the screen hears that no product came
            (owner as BillingViewModel).offerLiveData.k(emptyList<Any>())
        }
    }

    /** The client reconnects by itself (it is built with automatic service reconnection). */
    override fun onBillingServiceDisconnected() {
    }

    /**
     * owner must be the (Boolean) -> Any? callback; true means the shown ad ran until the user
     * dismissed it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAdDismissed() {
        (owner as (Boolean) -> Any?).invoke(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAdFailedToShow(error: AdError) {
        (owner as (Boolean) -> Any?).invoke(false)
    }

    /**
     * The flags are set before onResult runs, so the callback sees loading finished and a banner
     * loaded; when onResult is null, only the state changes.
     */
    override fun onAdLoaded() {
        ServerBannerState.isLoading = false
        ServerBannerState.isLoaded = true
        ServerBannerState.onResult?.invoke(true)
    }

    /** A failed load drops the kept view, so the next visit requests a new banner. */
    override fun onAdFailedToLoad(error: AdRequestError) {
        ServerBannerState.isLoading = false
        ServerBannerState.isLoaded = false
        ServerBannerState.bannerView = null
        ServerBannerState.onResult?.invoke(false)
    }

    /**
     * Clicks, leaving or returning to the app, and impressions need no handling here.
     */
    override fun onAdClicked() {
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    override fun onImpression(impressionData: ImpressionData?) {
    }
}
