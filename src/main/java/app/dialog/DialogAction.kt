/*
 * Invoking it dismisses the dialog before running the action, so the dialog is already closed when
 * the action runs and stays closed if the action throws.
 */
package app.dialog

import android.app.Dialog

/**
 * A dialog button's click: closes the dialog, then runs the screen's action. The kind numbers the
 * button for its caller (3 change server on the network-error dialog, 9/10 change server/try again
 * on the retry dialog); every kind behaves the same.
 */
class DialogAction(
    private val kind: Int,
    private val action: () -> Unit,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        action()
    }
}
