package app.connect

import app.auth.ServerConnectFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the server connect flow on the IO dispatcher and suspends until it finishes.
 */
class StartConnectionCoroutine(
    private val viewModel: ConnectViewModel
) {
    suspend fun run() {
        val serverListManager = viewModel.serverListManager
        withContext(Dispatchers.IO) {
            ServerConnectFlow(serverListManager).run()
        }
    }
}
