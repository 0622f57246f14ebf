/*
 * A dialog button action that dismisses its dialog and reports true to onDone, guarded by the
 * closed holder so the work is done once.
 */
package actions

import android.app.Dialog
import app.functions.ActionFunction
import kotlin.jvm.internal.E_2

/**
 * The got-it button: the first click marks the dialog closed, closes it and reports true to onDone;
 * later clicks do nothing.
 */
class GotItClickAction(
    private val closed: E_2,
    private val onDone: (Any?) -> Unit,
    private val dialog: Dialog,
    private val kind: Int,
) : ActionFunction {
    override fun invoke(): Any? {
        // Checking closed and then setting it before dismissing means a second click cannot
        // dismiss again or call onDone a second time.
        if (!closed.b) {
            closed.b = true
            dialog.dismiss()
            onDone(true)
        }
        return Unit
    }
}
