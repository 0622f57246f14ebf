/*
 * Runs the server list manager's refresh on the IO dispatcher and suspends until it returns.
 */
package app.connect

import app.auth.refresh
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshOnStart(viewModel: ConnectViewModel, isFree: Boolean) {
    val manager = viewModel.serverListManager
    withContext(Dispatchers.IO) {
        manager.refresh()
    }
}
