/*
 * The dialog is dismissed before the callback runs, so a callback that opens another dialog does
 * so after this one is told to close; invoke returns Unit.
 */
package app.ui.ads

import android.app.Dialog
import app.functions.ActionFunction

/**
 * A dialog button: closes the dialog, then runs the button's callback. kind tells the buttons apart
 * (0 retry cancel, 1/2 premium dialog, 3 rate "dislike"); all do the same.
 */
class DialogCallbackAction(
    private val dialog: Dialog,
    private val callback: () -> Unit,
    private val kind: Int,
) : ActionFunction {
    override fun invoke(): Any? {
        dialog.dismiss()
        callback()
        return Unit
    }
}
