/*
 * The closing dialog, which may be null, is not read, and kind is only stored.
 */
package app.ui.ads

import android.content.DialogInterface

/** Runs onDismissed when the dialog closes, however it was closed. */
class DismissListenerAction(
    private val kind: Int,
    private val onDismissed: () -> Unit,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        onDismissed()
    }
}
