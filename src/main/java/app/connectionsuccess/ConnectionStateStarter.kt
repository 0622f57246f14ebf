/*
 * Collects the connection view model's state while the fragment is at least STARTED, passing each
 * emitted value to SendRequest with case 0.
 */
package app.connectionsuccess

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment

suspend fun ConnectionSuccessFragment.ConnectionStateStarter() {
    // The block is cancelled when the lifecycle drops below STARTED and started again on return,
    // so collection resumes fresh each time.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        val connectionViewModel = this@ConnectionStateStarter.connectionViewModel
        connectionViewModel.connectionState.collect(SendRequest(this@ConnectionStateStarter, 0))
    }
}
