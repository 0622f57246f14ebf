/*
 * Turns the current connection status into the opposite request. Connecting, connected and
 * NewConnection states emit StopConnection, while disconnected, unknown, stopped and error states
 * emit NewConnection. UNREACHABLE only clears loading.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus

/**
 * Clears the loading flag and requests the next connection action for the current status.
 */
class ConnectionStatusEmitter(private val viewModel: ConnectViewModel) {

    suspend fun run() {
        // statusHolder is read once as a snapshot, so status changes during the suspending emits
        // do not affect this call.
        val connectionState = viewModel.statusHolder.value
        val ui = viewModel.loadingFlow
        when (connectionState) {
            is ConnectionStatus.CONNECTING, ConnectionStatus.CONNECTED -> {
                // Each handled branch clears loading first, so observers see loading end before
                // the new request is emitted.
                ui.emit(false)
                viewModel.connectionStatusFlow.emit(ConnectionStatus.StopConnection)
            }

            is ConnectionStatus.DISCONNECTED, ConnectionStatus.UNKNOWN, ConnectionStatus.StopConnection -> {
                ui.emit(false)
                // retryCount is reset only on this branch. The ERROR branch requests a new
                // connection but keeps the existing count.
                viewModel.retryCount = 0
                viewModel.connectionStatusFlow.emit(ConnectionStatus.NewConnection)
            }

            is ConnectionStatus.NewConnection -> {
                ui.emit(false)
                viewModel.connectionStatusFlow.emit(ConnectionStatus.StopConnection)
            }

            is ConnectionStatus.ERROR -> {
                ui.emit(false)
                viewModel.connectionStatusFlow.emit(ConnectionStatus.NewConnection)
            }

            is ConnectionStatus.UNREACHABLE -> ui.emit(false)
            else -> {}
        }
    }
}
