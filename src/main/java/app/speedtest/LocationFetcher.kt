/*
 * Observes location loads and forwards each emitted model to LocationSync.
 */
package app.speedtest

import app.auth.LocationLoadJob

suspend fun LocationFetcher(viewModel: SpeedTestViewModel) = viewModel.observeFlow(LocationLoadJob(viewModel.locationRepository)) {
    LocationSync(viewModel, it)
}
