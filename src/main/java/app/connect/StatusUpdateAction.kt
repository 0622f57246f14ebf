/*
 * Lets the status step be passed where a suspend function is expected.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus

/**
 * Turns each connection status into the screen event for it (see observeConnectionStatus).
 */
class StatusUpdateAction(private val viewModel: ConnectViewModel) : suspend (ConnectionStatus) -> Unit {
    override suspend fun invoke(value: ConnectionStatus) {
        // Each call runs observeConnectionStatus and forwards every event it yields to the view
        // model's publish.
        observeConnectionStatus(viewModel) { viewModel.publish(it) }
    }
}
