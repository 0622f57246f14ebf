/*
 * Runs country detection and the URL-based server fetch concurrently, then caches the fetched
 * list, or logs a failure when the list is empty.
 */
package app.auth

import app.analytics2.AnalyticsLogger

import app.server.ServerModel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ServerListManager.serverSyncJob(): Unit = coroutineScope {
    var startPreload: Deferred<Unit>? = null
    startPreload = async { cachedServerPreload() }

    var fetchLatest: Deferred<Any?>? = null
    fetchLatest = async { latestServersFetch() }

    startPreload.await()

    // The cast throws if the fetch returns null or a non-list value.
    val latestServers: List<ServerModel> = fetchLatest.await() as List<ServerModel>

    if (latestServers.isEmpty())
    {
        AnalyticsLogger.logEvent("failed_to_load_servers")
    }
    else
    {
        cacheServers(latestServers)
    }
}
