/*
 * Sends Loading, then the installed-apps list loaded on the IO dispatcher, into the producer
 * channel, and then suspends until the channel closes. The host supplies the context for the
 * package lookup.
 */
package app.auth

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.AppInfo
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

suspend fun collectResults(
    host: EmojiInitializer,
    collector: ProducerScope<Result<ArrayList<AppInfo>>>
) {
    collector.trySend(Result.Loading(""))

    val apps = withContext(Dispatchers.IO) {
        loadInstalledApps(host)
    }
    collector.trySend(Result.success(apps))

    collector.awaitClose()
}
