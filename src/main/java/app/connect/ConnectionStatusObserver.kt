/*
 * Reads the view model's current connection status once and then maps it to a single
 * ConnectionEvent, which it passes to onEvent on the main dispatcher.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun observeConnectionStatus(
    viewModel: ConnectViewModel,
    onEvent: (ConnectionEvent) -> Unit
) {
    val status = viewModel.connectionStatus.value
    // The status is read on the caller's dispatcher, so only the callback runs on Main.
    withContext(Dispatchers.Main) {
        when (status) {
            ConnectionStatus.CONNECTING ->
                onEvent(ProServerExperimentPlan)

            ConnectionStatus.CONNECTED,
            ConnectionStatus.StopConnection ->
                onEvent(MorePlan)

            ConnectionStatus.DISCONNECTED,
            ConnectionStatus.UNKNOWN,
            ConnectionStatus.ERROR ->
                onEvent(SecondSessionPlan)

            else -> {}
        }
    }
}
