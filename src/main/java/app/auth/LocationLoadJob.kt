/*
 * Emits location results into a producer channel. It sends a loading marker first, then one
 * success. That success is built from the selected server's stored fields while connected, or from
 * a network lookup otherwise. The channel then stays open.
 */
package app.auth

import app.proto.AppUtils
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LocationModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.Result
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LocationLoadJob(private val repository: LocationRepository) {

    suspend fun run(channel: ProducerScope<Result<*>>) {
        channel.trySend(Result.Loading(data = ""))

        if (AppUtils.isConnected()) {
            // use cached connection info (no network)
            val server = AppPreferences.getSelectedServer()
            val model = LocationModel(
                server.lat.toDouble(),
                server.lng.toDouble(),
                server.timeZone,
                server.ipAddress,
                server.cityName,
                server.flag,
                server.countryName
            )
            channel.trySend(Result.Success(data = model))

        } else {
            // fetch from network
            val locationModel: LocationModel = repository.fetchLocation()
            channel.trySend(Result.Success(data = locationModel))
        }

        // keep the flow open until the collector cancels
        channel.awaitClose()
    }
}
