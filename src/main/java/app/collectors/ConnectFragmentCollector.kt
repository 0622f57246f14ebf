/*
 * Routes flow values to the connect screen handler that kind picks.
 */
package app.collectors

import app.connect.ConnectionStatusCollector
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for the connect screen, chosen by [kind]. Kind 6: each connection status is
 * handed to the screen's status collector (ConnectionStatusCollector).
 */
class ConnectFragmentCollector(private val fragment: ConnectFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A new ConnectionStatusCollector is made for every value, so nothing carries over
            // between statuses. A value that is not a ConnectionStatus throws ClassCastException,
            // and an unknown kind throws IllegalArgumentException.
            6 -> ConnectionStatusCollector(fragment).emit(value as ConnectionStatus)
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
