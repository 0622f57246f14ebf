/*
 * Runs the server list manager's serverConnectFlow on the IO dispatcher and suspends the caller
 * until it returns.
 */
package app.connect

import app.auth.serverConnectFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartConnectionCoroutine(
    private val viewModel: ConnectViewModel
) {
    suspend fun run() {
        val serverListManager = viewModel.serverListManager
        withContext(Dispatchers.IO) {
            serverListManager.serverConnectFlow()
        }
    }
}
