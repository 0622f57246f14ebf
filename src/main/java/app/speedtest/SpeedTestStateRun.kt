/*
 * Wraps SpeedTester for the download phase: one sample lambda, passed as both of the tester's
 * sample callbacks, converts seconds to milliseconds before calling onComplete.
 */
package app.speedtest

import app.ping.SpeedTestState
import app.ping.SpeedTester

/**
 * The download phase of a run: onStart, then the test files are read from the state's folder;
 * onComplete gets the bytes read so far and the elapsed milliseconds after each read and once at
 * the end. onProgress takes the upload's rates, which startTestIfReady reports.
 */
internal suspend fun SpeedTestState.run(
    onStart: suspend () -> Unit,
    onComplete: suspend (Int, Double) -> Unit,
    onProgress: suspend (Double) -> Unit,
) {
    onStart()
    // Example: 1.5 seconds reaches onComplete as 1500.0.
    val sample: MeasureSample = { bytes, seconds -> onComplete(bytes, seconds * 1000) }
    SpeedTester(this, {}, sample, sample).run()
}
