/*
 * start fixes the real-time base and stop folds the elapsed time into the base position; while
 * started, positionUs adds the scaled real time since the base.
 */
package app.transfer

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.Clock

/**
 * A clock that runs on its own: started at a base position, it advances with the elapsed real time scaled by the
 * playback speed. A null clock means the system clock.
 */
class PlaybackController(clock: Clock?) {
    private val clock: Clock = clock ?: Clock.DEFAULT
    private var started = false
    private var baseUs = 0L
    private var baseElapsedMs = 0L

    var parameters: PlaybackParameters = PlaybackParameters.DEFAULT
        private set

    /**
     * Calling start again while running keeps the first base, so no elapsed time is lost.
     */
    fun start() {
        if (!started) {
            baseElapsedMs = clock.elapsedRealtime()
            started = true
        }
    }

    fun stop() {
        if (started) {
            // Freezes the position reached so far, so a stopped clock keeps reporting it
            // unchanged.
            resetPosition(positionUs)
            started = false
        }
    }

    fun resetPosition(positionUs: Long) {
        baseUs = positionUs
        if (started) {
            baseElapsedMs = clock.elapsedRealtime()
        }
    }

    val positionUs: Long
        get() {
            var positionUs = baseUs
            if (started) {
                // Real time is in milliseconds and positions in microseconds, hence the factor of
                // 1000. Example: a base of 5,000,000 us with 200 ms elapsed at speed 1.5 gives
                // 5,300,000 us.
                val elapsedSinceBaseUs = (clock.elapsedRealtime() - baseElapsedMs) * 1000
                // Speed 1 skips the double multiply, which keeps the sum exact.
                positionUs += if (parameters.speed == 1f) {
                    elapsedSinceBaseUs
                } else {
                    (elapsedSinceBaseUs * parameters.speed.toDouble()).toLong()
                }
            }
            return positionUs
        }

    /** Rebases the position at the old speed before the new speed applies; null keeps the current speed. */
    fun setPlaybackParameters(parameters: PlaybackParameters?) {
        if (parameters == null) return
        if (started) {
            resetPosition(positionUs)
        }
        this.parameters = parameters
    }
}
