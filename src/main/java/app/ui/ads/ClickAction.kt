/*
 * Both kinds dismiss the same popup; kind is stored, but invoke does not read it.
 */
package app.ui.ads

import android.widget.PopupWindow

/** Closes the info popup: kind 1 is its OK text's click, kind 0 the callback kept so other code can close it. */
class ClickAction(private val popupWindow: PopupWindow, private val kind: Int) : () -> Unit {
    override fun invoke() {
        popupWindow.dismiss()
    }
}
