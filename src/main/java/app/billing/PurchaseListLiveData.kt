/*
 * Holds the purchase list, which starts empty.
 */
package app.billing

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase

/** The purchases the last store query found; update publishes a copy from any thread. */
class PurchaseListLiveData : MutableLiveData<List<Purchase>>(emptyList()) {
    fun update(purchases: List<Purchase>) {
        // The copy keeps later changes to the caller's list from reaching observers, and postValue
        // delivers it on the main thread.
        postValue(ArrayList(purchases))
    }
}
