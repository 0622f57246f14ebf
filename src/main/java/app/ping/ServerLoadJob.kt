/*
 * Fetches the server list, rebuilds the registry maps from it and reports the outcome exactly
 * once.
 */
package app.ping

import app.api.ApiClient
import com.valtavo.proxy.unblock.privatevpn.fastvpn.ApplicationClass
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray

/**
 * Loads the speed-test servers from the app's API (speedtest/servers: a JSON array of
 * {id, url, lat, lng}) into ServerRegistry, then hands onLoaded true when there is a server to
 * test against, false when the list could not be had or is empty.
 */
class ServerLoadJob(private val onLoaded: suspend (Boolean) -> Unit) {

    suspend fun run() {
        val loaded = try {
            val app = ApplicationClass.wireGuardInstance?.get()
            // The system property wins over the app's setting. The path is appended directly, so
            // the base must end with a slash.
            val base = System.getProperty("api.base.url") ?: app?.let { ApiClient.baseUrl(it) } ?: ""
            val connection = URL(base + "speedtest/servers").openConnection() as HttpURLConnection
            val body = try {
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
            val list = JSONArray(body)
            // Both maps are cleared before filling, so a load replaces the old list; a failure
            // part-way leaves only the entries read so far.
            ServerRegistry.servers.clear()
            ServerRegistry.serverCoordinates.clear()
            for (i in 0 until list.length()) {
                val server = list.getJSONObject(i)
                val id = server.getInt("id")
                // A repeated id overwrites the earlier entry.
                ServerRegistry.servers[id] = server.getString("url")
                ServerRegistry.serverCoordinates[id] = listOf(server.getString("lat"), server.getString("lng"))
            }
            ServerRegistry.servers.isNotEmpty()
        } catch (e: Exception) {
            false
        }
        // Called outside the try, so an exception thrown by onLoaded itself is not caught here.
        onLoaded(loaded)
    }
}
