/*
 * Handles a purchase acknowledgement according to kind; only kind 2 is handled.
 */
package app.callback

import app.billing.BillingViewModel
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** Kind 2: BillingViewModel's acknowledgement of a purchase; once acknowledged it is posted as the purchase. */
class AcknowledgeListener(private val kind: Int, private val purchase: Purchase, private val owner: Any) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (kind) {
            // A non-OK response code does nothing, so the purchase reaches purchaseLiveData.k only
            // after a successful acknowledgement. Any other kind throws IllegalArgumentException
            // when the callback arrives.
            2 -> if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                (owner as BillingViewModel).purchaseLiveData.k(purchase)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
