package extensions

import android.view.View

/** Runs action on each click of the view (see ViewExtensions.onClick). */
fun View.onClick(action: () -> Unit) {
    ViewExtensions.onClick(this, action)
}

/** Runs action on the fifth tap in a row, each within half a second of the one before (a hidden entry). */
fun View.setOnMultiTapListener(action: () -> Unit) {
    var taps = 0
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.uptimeMillis()
        taps = if (now - last <= 500) taps + 1 else 1
        last = now
        if (taps == 5) {
            taps = 0
            action()
        }
    }
}
