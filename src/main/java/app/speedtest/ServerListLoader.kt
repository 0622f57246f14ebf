/*
 * Runs a ServerLoadJob on the IO dispatcher, and its callback hands ServerSelector a Boolean that
 * decides between nearest-server selection and a direct test start.
 */
package app.speedtest

import app.ping.ServerLoadJob
import app.ping.ServerRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServerListLoader(viewModel: SpeedTestViewModel) {
    val serverList = ServerRegistry.servers
    // Blocking or network work inside the job stays off the caller's thread.
    withContext(Dispatchers.IO) {
        ServerLoadJob {
            ServerSelector(viewModel, it)

        }.run()
    }
}
