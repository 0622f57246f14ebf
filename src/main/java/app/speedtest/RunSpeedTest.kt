package app.speedtest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ping.icmpPinger

suspend fun SpeedTestViewModel.runSpeedTest(testName: String) {
    // Ping test
    try {
        val scope = PingScope()
        val reporter: suspend (Double) -> Unit = { PingReporter(this, it) }
        val onPing: suspend (Double) -> Unit = { latencyMs -> emitState(Ping("$latencyMs ms")) }

        withContext(Dispatchers.IO) {
            icmpPinger(scope, onPing, reporter)(this)
        }
    } catch (e: Exception) {
        // A ping failure shows an error state, but the connectivity checks below still run.
        e.message
        emitState(ErrorState(2132018411))
    }

    // Speed test
    runConnectivityChecks(testName)
}
