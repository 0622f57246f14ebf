/*
 * The payload and the upload state are made once per limiter. start runs the upload while
 * currentSpeed reads the shared state.
 */
package app.ping

import java.security.SecureRandom
import kotlinx.coroutines.coroutineScope

/**
 * The upload phase against testName (the server's upload URL): POSTs a 1 MiB payload again and
 * again for up to 8 s and tells the speed reached so far.
 */
class RateLimiter(testName: String) {

    private val state = UploadState(testName, ByteArray(1024 * 1024).also { SecureRandom().nextBytes(it) })

    /** Kilobits per second sent since the upload started. */
    fun currentSpeed(): Double {
        val elapsedSeconds = (System.currentTimeMillis() - state.startTime) / 1000.0
        // Guards the division just after the start.
        if (elapsedSeconds <= 0.0) return 0.0
        // Example: 2,048 KB in 4 s gives 2,048 × 8 / 4 = 4,096 kbit/s.
        return state.uploadedKb * 8 / elapsedSeconds
    }

    /** Runs the upload; instantKbytes after each request, finishedTest once at the end. */
    suspend fun start(instantKbytes: suspend () -> Unit, finishedTest: suspend (Boolean) -> Unit) {
        coroutineScope {
            // start returns only after every coroutine launched in this scope has ended.
            probeStarter(state, finishedTest, instantKbytes)(this)
        }
    }
}
