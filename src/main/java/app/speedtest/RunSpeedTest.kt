/*
 * Runs a ping stage on the IO dispatcher and emits each latency as a Ping state. It then moves on
 * to the connectivity checks whether or not the ping stage failed and emitted an error state.
 */
package app.speedtest

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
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
        e.message
        emitState(ErrorState(R.string.ping_failed))
    }

    // Speed test
    runConnectivityChecks(testName)
}
