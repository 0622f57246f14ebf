package app.servers

import app.connect.ConnectViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

// Names the older form of the servers screen (ErrorFlowCollector, StateFlowCollector) calls.

/** The screen's connect view model (activity-wide), under the name the older screen reads. */
internal val ServerListFragment2.viewModel: ConnectViewModel
    get() = serverViewModel

/** The messages of the server list's failed loads. */
val ConnectViewModel.errorFlow: Flow<String>
    get() = serverListManager.serversState.filterIsInstance<OperationResult.Error<*>>().map { it.message }

/** The servers screen's result collector (success fills the list, error and loading update the views). */
typealias ConnectionCollector = ServerResultCollector
