package app.auth

import app.server.ServerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Each server is resolved concurrently in the caller's scope; results keep input order.
 */
suspend fun CoroutineScope.ResolveAllServersJob(
    servers: List<ServerModel>,
    repository: ServerListManager,
    countryCode: String
): List<ServerModel> {
    return servers.map { server ->
        async {
            repository.computeServerScore(server)
        }
    }.awaitAll()
}
