/*
 * A click listener that always dismisses the dialog first and only then runs the action.
 */
package common

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * A dialog button: closes the dialog, then runs its action (kind 4: the remove-device dialog's
 * confirm, kind 2: its cancel).
 */
class DialogActionListener(
    private val dialog: Dialog,
    private val activity: Activity,
    private val action: () -> Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        // Whatever the action returns is ignored.
        action()
    }
}
