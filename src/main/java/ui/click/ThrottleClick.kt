/*
 * Installs a click listener that keeps the time of its last run in a captured variable, so each
 * call gets its own state.
 */
package ui.click

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this are taken as one (a double tap opens a flow once). */
private const val THROTTLE_INTERVAL_MS = 500L

/** Runs action on a click, ignoring further clicks for THROTTLE_INTERVAL_MS after one that ran. */
fun View.throttleClick(action: () -> Any?) {
    var lastRun = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The zero check lets the first click through even shortly after boot. Clicks at 1000,
        // 1300 and 1600 ms run, skip and run.
        if (lastRun == 0L || now - lastRun >= THROTTLE_INTERVAL_MS) {
            lastRun = now
            action()
        }
    }
}
