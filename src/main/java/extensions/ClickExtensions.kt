/*
 * Extension helpers that attach click behaviour to views, open a web address and colour text
 * links. Each click helper sets the view's single listener, replacing any earlier one.
 */
package extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

/** Runs action on each click of the view (see ViewExtensions.onClick). */
fun View.onClick(action: () -> Unit) {
    ViewExtensions.onClick(this, action)
}

/** Runs action on the fifth tap in a row, each within half a second of the one before (a hidden entry). */
fun View.setOnMultiTapListener(action: () -> Unit) {
    // taps and last are captured by this one listener, so each view keeps its own count.
    var taps = 0
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.uptimeMillis()
        // A gap over 500 ms restarts the count at 1. For example, taps at 0, 300, 700 and 1100 ms
        // reach 4, and a tap at 1700 ms (a 600 ms gap) goes back to 1.
        taps = if (now - last <= 500) taps + 1 else 1
        last = now
        if (taps == 5) {
            // The count is reset before action runs, so the next five quick taps trigger action
            // again.
            taps = 0
            action()
        }
    }
}

/** Opens the address in a browser; nothing happens when no app can open it. */
fun Context.openWeb(url: String) {
    try {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}

/** Draws the text's links in linkColor, with highlightColor behind a pressed link. */
fun TextView.applyTextLinks(linkColor: Int, highlightColor: Int) {
    setLinkTextColor(linkColor)
    this.highlightColor = highlightColor
}
