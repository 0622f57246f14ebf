package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus

/**
 * Checks the connection once more: a connected tunnel is left as it is, any other state gets the
 * next request (connect after a disconnect or error) through ConnectionStatusEmitter.
 */
class ServerStatusCoroutine(private val viewModel: ConnectViewModel) {
    suspend fun run() {
        if (viewModel.statusHolder.value == ConnectionStatus.CONNECTED) return
        ConnectionStatusEmitter(viewModel).run()
    }
}
