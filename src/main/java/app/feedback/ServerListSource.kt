package app.feedback

import app.auth.ServerListManager
import app.server.ServerModel

/** Where the feedback screen's server list comes from (ServerListLoader): the app's server repository. */
class ServerListSource(val serverRepository: ServerListManager)

/** The stored servers, scored and sorted, as the server list shows them (no default pick). */
suspend fun ServerListManager.loadServers(): List<ServerModel> = loadServers(false)
