/*
 * Requests the server list from a given base URL and turns the response into an ordered list of
 * server models. The request carries a built API key and a random package-style name. A successful
 * body is parsed together with its country lists, then reordered by fetchServersWithOffset using
 * the response's counts and references. Every failure path yields an empty list instead of
 * throwing.
 */
package app.auth

import app.analytics2.AnalyticsLogger
import app.server.ServerModel

import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto.ServerResponseModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto.Servers

import retrofit2.Response

internal suspend fun ServerListManager.fetchServerList(baseURL: String): List<ServerModel>
{
    try
    {
        val apiKey: String = this.buildApiKey()
        val apiService = this.apiService

        // Random package-like name of the form "com.<random>.<random>" sent with the request
        val alphabet: CharRange = 'a'..'z'
        val randomString: String = "com." + ServerListManager.randomChars(alphabet) + "." + ServerListManager.randomChars(alphabet)

        val response: Response<ServerResponseModel> = apiService.getServerList(baseURL, randomString, apiKey)
        if (response.isSuccessful)
        {
            val serverResponse: ServerResponseModel = response.body() ?: run {
                return mutableListOf<ServerModel>()
            }

            // A missing servers field also yields an empty list, and it returns before any manager
            // state is changed.
            val serverList: List<Servers> = serverResponse.servers ?: return mutableListOf<ServerModel>()

            serverResponse.cpuUsageState
            serverResponse.serverSpeedState
            serverResponse.maxCpu
            serverResponse.minServerSpeed

            // Replaces the manager's excludedProtocols with the response value on every successful
            // parse.
            excludedProtocols = serverResponse.excludedProtocols

            val shadowsocksCountries: List<String>? = serverResponse.shadowsocksCountries
            val ikev2Countries: List<String>? = serverResponse.ikev2Countries

            val tcpMode: String? = serverResponse.tcpMode

            val serverLoadFactor: Int? = serverResponse.serverLoadFactor
            val defaultServerReference: String? = serverResponse.defaultServerReference

            val parseServerCities: List<ServerModel> = parseServerCities(serverList, shadowsocksCountries.orEmpty(), ikev2Countries.orEmpty())
            // An empty parse is logged but is still passed on for reordering.
            if (parseServerCities.isEmpty())
            {
                AnalyticsLogger.logEvent("empty_server_list")
            }

            // Null counts fall back to 0, while a null tcpMode or default reference becomes the
            // text "null" through toString.
            val reorderedServers: List<ServerModel>? = this.fetchServersWithOffset(
                parseServerCities,
                serverResponse.activeServers ?: 0,
                tcpMode.toString(),
                serverLoadFactor ?: 0,
                defaultServerReference.toString(),
            )

            return reorderedServers ?: mutableListOf()
        }

        return mutableListOf()
    }
    catch (ex: Exception)
    {
        // Any exception, whether from key building, the request or parsing, becomes an empty list.
        ex.toString()
        return mutableListOf()
    }
}
