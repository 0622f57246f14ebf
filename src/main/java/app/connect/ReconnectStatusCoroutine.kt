/*
 * Signals a reconnect by emitting true on the view model's reconnect flow and then Reconnect on
 * its status flow, in that order.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus

class ReconnectStatusCoroutine(
    private val viewModel: ConnectViewModel
) {
    suspend fun run() {

        inlineReconnect()

        inlineStatusReconnect()
    }

    private suspend fun inlineReconnect() {
        viewModel.reconnectFlow.emit(true)
    }

    private suspend fun inlineStatusReconnect() {
        viewModel.statusFlow.emit(ConnectionStatus.Reconnect)
    }
}
