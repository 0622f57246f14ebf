/*
 * Waits for the first successful server list state and flattens the second part of its data into
 * one pair per server: a display label and its country's flag.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import kotlinx.coroutines.flow.first

suspend fun loadServerEntries(viewModel: ConnectViewModel): List<Pair<String, String?>> {
    val success = viewModel.serverListManager.serversState.first { it is OperationResult.Success } as? OperationResult.Success
    // If the state is not a Success or its data is null, an empty list is returned.
    val countries = success?.data?.second ?: return emptyList()

    val result = mutableListOf<Pair<String, String?>>()

    for (model in countries) {
        val entries = model.serversList.map { server ->
            val rawProtocol = server.protocol
            val protocolKey = rawProtocol.lowercase()
            // Known protocols are matched in lowercase and shortened to two-letter codes, while
            // others keep their original spelling, so WireGuard stays WireGuard.
            val code = when (protocolKey) {
                "shadowsocks" -> "ss"
                "openvpn" -> "ov"
                "amnezia" -> "az"
                "ikev2" -> "ik"
                else -> rawProtocol
            }
            // For example, country Germany, city Berlin and protocol OpenVPN give "Germany -
            // Berlin - (ov)".
            val id = buildString {
                append(model.countryName)
                append(" - ")
                append(server.cityName)
                append(" - (")
                append(code)
                append(")")
            }
            Pair(id, model.flag)
        }
        result += entries
    }

    return result
}
