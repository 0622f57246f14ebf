package app.splash

import android.app.Application
import app.billing.BillingViewModel
import app.consent.AppComponent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import dagger.hilt.android.internal.managers.ComponentSupplier
import modules.ContextModule

/**
 * One listener class in several roles, by its owner:
 * - for ApplicationClass's component manager it supplies the application component, AppComponent
 *   built with the application's context;
 * - for BillingViewModel it is the billing client's connection listener: once the client is set up,
 *   the products are queried.
 */
class ConnectionListener(private val owner: Any) : ComponentSupplier, BillingClientStateListener {

    override fun get(): Any = AppComponent(ContextModule(owner as Application))

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            (owner as BillingViewModel).queryProductDetails()
        }
    }

    /** The client reconnects by itself (it is built with automatic service reconnection). */
    override fun onBillingServiceDisconnected() {
    }
}
