package app.feedback

import app.auth.ServerListManager
import app.server.ServerModel

/** Where the feedback screen's server list comes from (ServerListLoader): the app's server repository. */
class ServerListSource(val serverRepository: ServerListManager)

/** The stored servers, scored and sorted, as the server list shows them (no default pick). */
suspend fun ServerListManager.loadServers(): List<ServerModel> = loadServers(false)

/**
 * The server names the connectivity feedback sheet (FeedbackDialogLauncher) offers, in the form it
 * shows the last failed server: "Country - City - (ov)", with OpenVPN, IKEv2 and Shadowsocks
 * shortened to ov, ik and ss and any other protocol kept as it is.
 */
suspend fun app.connect.ConnectViewModel.loadLaunchersServers(): List<String> =
    serverListManager.loadServers().map { server ->
        val protocolShort = when (server.protocol.lowercase(java.util.Locale.ROOT)) {
            "openvpn" -> "ov"
            "ikev2" -> "ik"
            "shadowsocks" -> "ss"
            else -> server.protocol
        }
        "${server.countryName} - ${server.cityName} - ($protocolShort)".trim()
    }
