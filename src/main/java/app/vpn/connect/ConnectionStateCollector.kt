/*
 * Restarts the connection view model's background collectors, then suspends collecting its status
 * flow, so the calling coroutine stays busy until that collection ends or is cancelled.
 */
package app.vpn.connect

import androidx.lifecycle.viewModelScope
import app.connect.ConnectStateJob
import app.connect.resetConnection
import app.connect.ServerListCollector
import app.splash.MultiCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Collect connection state flow
suspend fun VpnConnectionController.collectConnectionState() {
    val vm = viewModel
    val viewModelScope1 = vm.viewModelScope

    vm.cancelJobs()

    vm.connectStateJob = viewModelScope1.launch(Dispatchers.IO) {
        ConnectStateJob(vm).run()
    }

    // The server-list job is cancelled and cleared before it is relaunched, so a repeated call
    // does not leave an earlier collector running beside the new one.
    vm.serverListJob?.cancel()
    vm.serverListJob = null

    vm.serverListJob = viewModelScope1.launch(Dispatchers.IO) {
        ServerListCollector(vm).run()
    }

    vm.resetJob = viewModelScope1.launch {
        resetConnection(vm)
    }

    // collect suspends here, so nothing placed after this call would run while the status flow is
    // being observed.
    vm.statusFlow.collect(MultiCollector(this, 1))
}
