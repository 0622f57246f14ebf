/*
 * Loads servers from the source's repository in the caller's coroutine context, then delivers the
 * list to the callback on the main dispatcher.
 */
package app.feedback

import app.server.ServerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerListLoader(private val launcherRepositorySource: ServerListSource, private val launcherCallback: (List<ServerModel>) -> Unit) {
    suspend operator fun invoke() {
        val launcherServers = launcherRepositorySource.serverRepository.loadServers()
        withContext(Dispatchers.Main) {
            launcherCallback(launcherServers)
        }
    }
}
