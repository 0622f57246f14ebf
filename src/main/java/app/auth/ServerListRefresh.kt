package app.auth

/** Reloads the server list under the name the connect screen's start job calls: the same run as serverConnectFlow. */
internal suspend fun ServerListManager.refresh() = serverConnectFlow()
