/*
 * Emits the server list state to a collector. When at least 20 seconds have passed since the last
 * refresh, it first emits Loading and refreshes the servers on the IO dispatcher.
 */
package app.connect

import androidx.lifecycle.viewModelScope
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RefreshUsageCoroutine(
    private val viewModel: ConnectViewModel
) {
    suspend fun run(collector: FlowCollector<OperationResult<Pair<List<CountryServerModel>, List<CountryServerModel>>>>) {

        // 0 means the servers were never refreshed
        val lastRefresh = viewModel.lastRefreshTime
        // Integer division truncates: 19,999 ms since the last refresh gives 19 and skips the
        // refresh, while 20,000 ms gives 20 and refreshes.
        val diffSeconds = if (lastRefresh == 0L) {
            Long.MAX_VALUE
        } else {
            (System.currentTimeMillis() - lastRefresh) / 1000
        }

        // Refresh at most once every 20 seconds
        if (diffSeconds >= 20L) {

            collector.emit(OperationResult.Loading())

            // Awaited at once, so the refresh finishes after Loading is emitted and before
            // serversState is collected.
            viewModel.viewModelScope.async(Dispatchers.IO) {
                StartConnectionCoroutine(viewModel).run()
            }.await()
        }

        collector.emitAll(viewModel.serverListManager.serversState)
    }
}
