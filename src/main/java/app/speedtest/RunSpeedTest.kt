package app.speedtest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ping.PingScope

suspend fun SpeedTestViewModel.runSpeedTest(testName: String) {
    // Ping test
    try {
        val scope = PingScope()
        val reporter = PingReporter(this)
        val onPing: suspend (Double) -> Unit = { latencyMs -> emitState(Ping("$latencyMs ms")) }

        withContext(Dispatchers.IO) {
            IcmpPinger(scope, onPing, reporter)
        }
    } catch (e: Exception) {
        // A ping failure shows an error state, but the connectivity checks below still run.
        e.message
        emitState(ErrorState(2132018411))
    }

    // Speed test
    runConnectivityChecks(testName)
}
