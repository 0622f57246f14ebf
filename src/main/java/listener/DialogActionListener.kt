/*
 * Runs a dialog button's action and then dismisses the dialog, and a kind other than 6 or 7 throws
 * when the button is clicked.
 */
package listener

import android.app.Dialog
import android.view.View

/**
 * A dialog button: kind 6 runs the accepting action, kind 7 the refusing one; either way the
 * dialog closes afterwards.
 */
class DialogActionListener(
    val kind: Int,
    val action: () -> Unit,
    val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            6, 7 -> {
                // action runs before dismiss, so it still sees the dialog open, and if action
                // throws the dialog stays open.
                action()
                dialog.dismiss()
            }
            else -> throw IllegalArgumentException("listener kind $kind")
        }
    }
}
