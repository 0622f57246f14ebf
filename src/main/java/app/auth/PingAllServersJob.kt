package app.auth

import app.server.ServerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Each server is handled in its own async task on the IO dispatcher; awaitAll keeps results in
 * input order and fails if any task throws.
 */
suspend fun CoroutineScope.PingAllServersJob(
    servers: List<ServerModel>,
    repository: ServerListManager
): List<ServerModel> {
    return servers.map { server ->
        async(Dispatchers.IO) {
            CachedLocationLoader(repository, server).load()
        }
    }.awaitAll()
}
