/*
 * When granted is true, this launches a background run that emits its progress and final states
 * through the view model; otherwise it reports failure directly.
 */
package app.speedtest

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ping.RateLimiter

suspend fun SpeedTestViewModel.startTestIfReady(testName: String, granted: Boolean) {
    if (granted) {
        // The launch returns at once, so this function does not wait for the run. The runner's
        // callbacks later push speeds and then either the completed state or a failure.
        viewModelScope.launch(Dispatchers.IO) {
            delay(1_000L)

            val runner = RateLimiter(testName)

            publishSpeed(0.0)
            delay(50)
            emitState(ConnectingState)
            delay(50)
            publishSpeed(runner.currentSpeed())

            runner.start(
                instantKbytes = { publishSpeed(runner.currentSpeed()) },
                finishedTest = { ok ->
                    if (ok) {
                        emitState(CompletedState)
                    } else {
                        handleFailure()
                    }
                }
            )
        }
    } else {
        handleFailure()
    }
}
