/*
 * Turns a LocationModel into a LocationResponse event, copying its fields one by one, and
 * publishes it through the view model after a short wait.
 */
package app.speedtest

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LocationModel
import kotlinx.coroutines.delay

internal suspend fun LocationSync(
    viewModel: SpeedTestViewModel,
    it: LocationModel
) {
    // Cancellable 50 ms pause; if cancelled here, no event is published.
    delay(50)
    viewModel.publishEvent(LocationResponse(
        latitude = it.latitude,
        longitude = it.longitude,
        ip = it.ip,
        timeZone = it.timezone,
        city = it.city,
        countryCode = it.country
    ))
}
