/*
 * Builds and shows a new AlertDialog on each call; the dialog holds no state beyond the list it is
 * given.
 */
package app.ui.feedbackdialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The server choice of the connectivity feedback sheet (app.feedback.FeedbackDialogLauncher): the
 * server names as a single-choice list with current checked (none when it is not in the list);
 * picking one closes the list and hands the name to onSelected.
 */
fun showServerPicker(context: Context, servers: List<String>, current: String, onSelected: (String) -> Unit) {
    val names = servers.toTypedArray()
    // With duplicate names, indexOf checks the first match; closing the dialog by back or an
    // outside tap calls nothing.
    AlertDialog.Builder(context)
        .setSingleChoiceItems(names, servers.indexOf(current)) { dialog, which ->
            onSelected(names[which])
            dialog.dismiss()
        }
        .show()
}
