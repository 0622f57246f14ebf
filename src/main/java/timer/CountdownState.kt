/*
 * A plain mutable holder with no logic; whoever ticks the clock reads and writes its @JvmField
 * fields directly.
 */
package timer

import android.os.Handler

/**
 * The VPN session's connected-time clock that tasks.TaskRunner type 1 ticks once a second: whether
 * it runs, when it started (ms since the epoch), the display it updates (none when null) and the
 * handler each tick reposts itself on.
 */
class CountdownState(@JvmField val handler: Handler?) {
    @JvmField
    var running: Boolean = false

    /**
     * Stays 0 until a caller sets it.
     */
    @JvmField
    var startTime: Long = 0L

    @JvmField
    var display: Any? = null
}
