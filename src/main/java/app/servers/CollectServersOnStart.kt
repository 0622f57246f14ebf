/*
 * Suspends and reruns the fragment's server-state collection each time its lifecycle reaches
 * STARTED, cancelling it when the lifecycle drops below that state.
 */
package app.servers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment

class CollectServersOnStart(private val fragment: ServersFragment) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectServersState()
        }
    }
}
