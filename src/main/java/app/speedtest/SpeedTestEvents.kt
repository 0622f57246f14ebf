/*
 * Extension functions that send every speed-test event through the view model's emit. Only
 * publishEvent adds side effects, and observeFlow turns a callback-driven load job into a flow.
 */
package app.speedtest

import app.auth.LocationLoadJob
import app.ping.ServerRegistry
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LocationModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.Result
import kotlinx.coroutines.flow.callbackFlow
import speedtest.IpInfo

/** A state of the run (connecting, completed, error, ping) goes out to the screen. */
suspend fun SpeedTestViewModel.emitState(state: MeasurementEvent) {
    emit(state)
}

/** An action of the run goes out to the screen; testFilePath is the file the action is about. */
suspend fun SpeedTestViewModel.emitAction(action: MeasurementEvent, testFilePath: String) {
    emit(action)
}

/**
 * An event goes out to the screen. The device's location also becomes the point the nearest
 * speed-test server is measured from, and its IP is shown.
 */
suspend fun SpeedTestViewModel.publishEvent(event: MeasurementEvent) {
    // The registry coordinates are set before anything is emitted, so whatever reacts to the
    // location already sees the new reference point; the location event goes out first, then an
    // IpInfo with its IP.
    if (event is LocationResponse) {
        ServerRegistry.userLatitude = event.latitude
        ServerRegistry.userLongitude = event.longitude
        emit(event)
        emit(IpInfo(event.ip))
        return
    }
    emit(event)
}

/** Collects the load job's results and hands each loaded location to block. */
suspend fun SpeedTestViewModel.observeFlow(job: LocationLoadJob, block: suspend (LocationModel) -> Unit) {
    // Only Success results reach block, with their data cast to LocationModel; other results are
    // dropped, and collection ends when the job's channel closes.
    callbackFlow { job.run(this) }.collect { result ->
        if (result is Result.Success) block(result.data as LocationModel)
    }
}

/** A failed upload ends the run the way a failed download does: the screen goes back to idle. */
suspend fun SpeedTestViewModel.handleFailure() {
    startTest()
}
