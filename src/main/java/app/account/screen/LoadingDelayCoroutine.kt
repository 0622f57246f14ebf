/*
 * Shows the account loading view, waits one second, then has the shared billing view model connect
 * its billing client; cancelling during the wait skips the connect.
 */
package app.account.screen

import app.billing.BillingViewModel
import app.ui.binding.AccountFragmentBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account.AccountFragment
import kotlinx.coroutines.delay

suspend fun LoadingDelayCoroutine(fragment: AccountFragment) {
    ViewExtensions.show((fragment.binding as AccountFragmentBinding).loading)
    delay(1000L)
    (fragment.sharedViewModel as BillingViewModel).connectBillingClient()
}
