package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each connection status into the screen event for it (see observeConnectionStatus).
 */
class StatusUpdateAction(private val viewModel: ConnectViewModel) : FlowCollector<ConnectionStatus> {
    override suspend fun emit(value: ConnectionStatus) {
        observeConnectionStatus(viewModel) { viewModel.publish(it) }
    }
}
