/*
 * Installs a click listener that holds the time of its last accepted click in a captured variable.
 */
package views

import android.os.SystemClock
import android.view.View

/** Runs action on a click, ignoring further clicks on the view for debounceMs after one is taken. */
fun View.clickWithDebounce(debounceMs: Long = 600L, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With debounceMs 600, clicks at 10000, 10400 and 10700 ms run, skip and run.
        if (now - lastClick >= debounceMs) {
            lastClick = now
            action()
        }
    }
}
