package app.location

import app.auth.LocationRepository
import app.ui.BaseViewModel

/**
 * Holds the repository so that collectors can build the location flow from it.
 */
class LocationUseCase(val locationRepository: LocationRepository) : BaseViewModel() {

    /**
     * Looks up this device's location (the repository falls back through its sources and never
     * throws) and emits it to the screen, converted field by field as LocationUpdateCollector does.
     */
    suspend fun getLocationDetails() {
        val item = locationRepository.fetchLocation()
        emit(
            LocationResponse(
                latitude = item.latitude,
                longitude = item.longitude,
                timeZone = item.timezone,
                ip = item.ip,
                city = item.city,
                countryCode = item.country,
            )
        )
    }
}
