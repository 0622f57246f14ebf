/*
 * Forwards one connection status to the view model's flows. CONNECTING, CONNECTED, DISCONNECTED
 * and ERROR are each re-emitted on statusFlow, and any other status is dropped.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus

class StatusDispatchCoroutine(
    private val status: ConnectionStatus,
    private val viewModel: ConnectViewModel
) {
    suspend fun run() {
        when (status) {
            ConnectionStatus.CONNECTING -> connecting()
            ConnectionStatus.CONNECTED -> connected()
            ConnectionStatus.DISCONNECTED -> disconnected()
            ConnectionStatus.ERROR -> error()
            else -> {}
        }
    }

    private suspend fun connecting() {
        viewModel.statusFlow.emit(ConnectionStatus.CONNECTING)
    }

    private suspend fun connected() {
        viewModel.statusFlow.emit(ConnectionStatus.CONNECTED)
    }

    /**
     * Resets the reconnect flag to false before publishing DISCONNECTED, the reverse of the
     * reconnect path, which sets it to true before its status.
     */
    private suspend fun disconnected() {
        viewModel.reconnectFlow.emit(false)
        viewModel.statusFlow.emit(ConnectionStatus.DISCONNECTED)
    }

    private suspend fun error() {
        viewModel.statusFlow.emit(ConnectionStatus.ERROR)
    }
}
