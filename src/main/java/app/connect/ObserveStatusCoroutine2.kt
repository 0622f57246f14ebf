/*
 * Routes the view model's connection status into a ConnectionStatusCollector for the fragment, and
 * skips the collection when the given scope is already cancelled.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ObserveStatusCoroutine2(private val fragment: ConnectFragment) {
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        fragment.viewModel.status.collect(ConnectionStatusCollector(fragment))
    }
}
