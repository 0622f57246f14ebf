/*
 * The return value of onDismissed is discarded; the listener only triggers it.
 */
package app.ui.ads

import android.widget.PopupWindow
import functions.ActionFunction

/** Runs onDismissed when the popup closes, however it was closed. */
class DismissAction(private val onDismissed: ActionFunction) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        onDismissed.invoke()
    }
}
