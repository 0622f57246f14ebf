/*
 * Collects the banner ad view model's state flow while the fragment is at least STARTED, passing
 * each value to SendRequest with case 1.
 */
package app.connectionsuccess

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment

suspend fun ConnectionSuccessFragment.StatsStarter() {
    // Collection is cancelled below STARTED and restarted when the fragment returns to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        val adViewModel = bannerAdViewModel
        adViewModel.adStateFlow.collect(SendRequest(this@StatsStarter, 1))
    }
}
