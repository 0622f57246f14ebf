/*
 * Loads the server list from a Firestore document and turns it into ServerModel values through
 * ServerListManager. The collection, document id and field name come from NativeLib values passed
 * through ConfigApi.decodeUrl. The document id is kept in repository.selectedProtocol. The field
 * is parsed with Moshi into ServerResponseModel, whose excluded protocols are stored on the
 * repository before its servers go through parseServerCities and fetchServersWithOffset. Every
 * failure path returns an empty list rather than null.
 */
package app.auth

import app.config.ConfigApi
import app.constants.AppConfig
import app.server.ServerModel
import com.google.android.gms.tasks.Tasks
import com.valtavo.proxy.unblock.cypher.NativeLib
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto.ServerResponseModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

suspend fun FetchServerConfigJob(repository: ServerListManager): List<ServerModel>? {
    var result: List<ServerModel> = ArrayList<ServerModel>().also {
        // Clearing excludedProtocols first means an early return or failure leaves no entries from
        // an earlier fetch.
        repository.excludedProtocols = ArrayList()
    }

    try {
        // The document id is resolved once per repository; a non-empty
        // AppConfig.firestoreKeyOverride takes precedence over the native value.
        if (repository.selectedProtocol.isEmpty()) {
            val protocol = if (AppConfig.firestoreKeyOverride.isNotEmpty()) {
                ConfigApi.decodeUrl(AppConfig.firestoreKeyOverride)
            } else {
                ConfigApi.decodeUrl(NativeLib.getFireStoreKey())
            }
            repository.selectedProtocol = protocol
        }

        val collection = ConfigApi.decodeUrl(NativeLib.getFireStoreCollectionPath())
        // Tasks.await blocks the calling thread until the read finishes and throws on failure or
        // on the main thread; the catch below turns that into the empty result.
        val document = Tasks.await(
            repository.firestore.collection(collection)
                .document(repository.selectedProtocol)
                .get()
        )

        val encrypted = document?.data?.get(ConfigApi.decodeUrl(NativeLib.getFireStoreDataKey())) ?: return result
        val parsed = Moshi.Builder().build()
            .adapter<ServerResponseModel>(ServerResponseModel::class.java, Util.NO_ANNOTATIONS, null)
            .fromJson(encrypted.toString()) ?: return result

        val serverList = parsed.servers ?: return result

        repository.excludedProtocols = parsed.excludedProtocols

        val flatServers = repository.parseServerCities(
            serverList,
            parsed.shadowsocksCountries,
            parsed.ikev2Countries
        )
        // Missing activeServers or serverLoadFactor become 0.
        val offset = parsed.activeServers?.toInt() ?: 0
        val lat = parsed.tcpMode.toString()
        val lng = parsed.serverLoadFactor?.toInt() ?: 0
        val orderApplicationID = parsed.defaultServerReference.toString()

        result = repository.fetchServersWithOffset(flatServers, offset, lat, lng, orderApplicationID)
    } catch (e: Exception) {
        // swallow, return empty fallback
    } catch (e: UnsatisfiedLinkError) {
        // native init failed, return empty fallback
    }

    return result
}
