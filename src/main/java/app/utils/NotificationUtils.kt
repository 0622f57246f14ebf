/*
 * Plain mutable fields in one object, so every caller in the process reads and writes the same
 * values; nothing is saved across restarts.
 */
package app.utils

/**
 * Process-wide connection bookkeeping shared by the connect screen and its view model: the retry
 * stage ("a" -> "b" -> "c") with its timeout, the in-memory verification flag, the integrity check's
 * error flag, and the check for a
 * connection that was stopped a moment ago.
 */
object NotificationUtils {
    var retryStage = "a"

    var retryTimeout = 25000L

    var isAppVerified = false

    /** Set when the integrity check ends in an error. */
    var errorReported = false

    // How long after a stop the connection report stays held back. The value is this file's
    // choice; the callers do not give one.
    private const val RECENT_STOP_MILLIS = 60_000L

    /**
     * A stopTime of 0 means no stop is recorded. A stop 30000 ms ago gives 30000 < 60000, so the
     * result is true; 60000 ms or more gives false.
     */
    fun wasStoppedRecently(stopTime: Long): Boolean =
        stopTime > 0L && System.currentTimeMillis() - stopTime < RECENT_STOP_MILLIS
}
