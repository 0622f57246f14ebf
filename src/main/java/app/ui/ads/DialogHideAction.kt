/*
 * Returns Unit to meet ActionFunction's result type; kind is stored, but invoke does not read it.
 */
package app.ui.ads

import android.app.Dialog
import app.functions.ActionFunction

/** Closes the dialog (a cancel button, or the pending dismiss of the last dialog set up). */
class DialogHideAction(
    private val dialog: Dialog,
    private val kind: Int,
) : ActionFunction {
    override fun invoke(): Any? {
        dialog.dismiss()
        return Unit
    }
}
