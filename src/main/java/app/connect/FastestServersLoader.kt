/*
 * Returns the servers of the country entry named "Fastest Servers", matched case-insensitively,
 * and returns an empty list if the data or that entry is missing.
 */
package app.connect

import app.server.ServerModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import kotlinx.coroutines.flow.first

suspend fun loadFastestServers(viewModel: ConnectViewModel): List<ServerModel> {
    // first suspends until the state holds a Success.
    val success = viewModel.serverListManager.serversState
        .first { it is OperationResult.Success } as? OperationResult.Success ?: return emptyList()

    val countries = success.data?.first ?: return emptyList()
    return countries.firstOrNull {
        it.countryName.equals("Fastest Servers", ignoreCase = true)
    }?.serversList ?: emptyList()
}
