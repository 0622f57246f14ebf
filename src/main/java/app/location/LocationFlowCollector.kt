/*
 * Collects a repository-backed location flow and passes each item to LocationUpdateCollector for
 * conversion.
 */
package app.location

import app.auth.LocationLoadJob
import app.location.flow

class LocationFlowCollector(private val useCase: LocationUseCase) {

    suspend fun collect() {
        useCase.collectFlow(flow(LocationLoadJob(useCase.locationRepository)), LocationUpdateCollector(useCase)::collect)
    }
}
