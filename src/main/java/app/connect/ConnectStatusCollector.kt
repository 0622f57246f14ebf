/*
 * Switches to the main dispatcher and passes the status to handleConnectionStatus, suspending
 * until it returns.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectConnectionStatus(viewModel: ConnectViewModel, status: ConnectionStatus) = withContext(Dispatchers.Main) {
        handleConnectionStatus(status, viewModel)
}
