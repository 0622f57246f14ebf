/*
 * Fetches WireGuard endpoint details for the given credentials on the IO dispatcher. It then
 * reports the outcome through WireguardListener callbacks on the main thread. A response with a
 * non-empty ipaddress counts as success. An empty or null address, or any exception, triggers a
 * failure callback and then emits DISCONNECTED on connectionStatusFlow.
 */
package app.connect

import app.auth.fetchWireguardIp
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.WireguardListener

class WireguardConfigJob(
    private val viewModel: ConnectViewModel, private val credentials: String,
    private val password: String, private val callbacks: WireguardListener,
) {

    suspend fun run() {
        val connectionEmitter = viewModel.connectionStatusFlow
        try {
            val configs = withContext(Dispatchers.IO) {
                viewModel.serverListManager.fetchWireguardIp(credentials, password)
            }

            when {
                // Both a null and an empty ipaddress fall through to the failure branch.
                !configs.ipaddress.isNullOrEmpty() -> withContext(Dispatchers.Main) {
                    WireguardConnectSuccess(callbacks, configs, null).invoke(this, null)
                }

                else -> {
                    withContext(Dispatchers.Main) {
                        WireguardConnectFailure(callbacks, configs, null).invoke(this, null)
                    }
                    // The emit runs after the failure callback has returned, outside the Main
                    // context.
                    connectionEmitter.emit(ConnectionStatus.DISCONNECTED)
                }
            }
        } catch (unknownError: Exception) {
            unknownError.message
            // This catch also receives exceptions thrown by either callback. A throwing success
            // callback therefore leads to this failure callback and a DISCONNECTED emit as well.
            withContext(Dispatchers.Main) {
                WireguardExceptionFailure(callbacks, unknownError, null).invoke(this, null)
            }
            connectionEmitter.emit(ConnectionStatus.DISCONNECTED)
        }
    }
}
