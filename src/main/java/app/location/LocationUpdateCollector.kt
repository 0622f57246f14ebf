/*
 * Converts each LocationModel into a LocationResponse one field at a time, mapping timezone to
 * timeZone and country to countryCode, then passes it to LocationUseCase.update.
 */
package app.location

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LocationModel

class LocationUpdateCollector(private val useCase: LocationUseCase) {

    suspend fun collect(item: LocationModel) {
        val input = LocationResponse(
            latitude = item.latitude,
            longitude = item.longitude,
            timeZone = item.timezone,
            ip = item.ip,
            city = item.city,
            countryCode = item.country,
        )
        useCase.update(input)
    }
}
