/*
 * Asks for a stop only while CONNECTED or CONNECTING: it clears connectionFlag, then emits
 * StopConnection; any other status returns without emitting.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus

suspend fun ConnectViewModel.ConnectionStopRequester() {

    val status = connectionStatusFlow.value

    if (status != ConnectionStatus.CONNECTED && status != ConnectionStatus.CONNECTING) {

        return

    }

    connectionFlag.emit(false)

    connectionStatusFlow.emit(ConnectionStatus.StopConnection)

}
