/*
 * Wraps the view model in a CollectingFlow and collects it into a ConnectionCollector tied to this
 * scope.
 */
package app.servers

import app.splash.FlowCollectWrapper
import app.connect.CollectingFlow
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectConnectionState(fragment: ServerListFragment2) {
    val channel =
        CollectingFlow(fragment.viewModel, null)
    FlowCollectWrapper(channel)
        .collect(ConnectionCollector(fragment, this))
}
