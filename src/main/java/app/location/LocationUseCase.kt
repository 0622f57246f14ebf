package app.location

import app.auth.LocationRepository
import app.ui.BaseViewModel

/**
 * Holds the repository so that collectors can build the location flow from it.
 */
class LocationUseCase(val locationRepository: LocationRepository) : BaseViewModel() {

}
