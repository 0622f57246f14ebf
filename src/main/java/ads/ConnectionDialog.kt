/*
 * Builds and shows a two-button no-connection alert on a fragment activity.
 */
package ads

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/** Tells the user there is no connection; the positive button runs onCheck (the network check screen). */
fun FragmentActivity.showConnectionDialog(onCheck: () -> Unit) {
    // OK dismisses the dialog before calling onCheck, so the dialog is gone when the next step
    // opens; Cancel only dismisses and runs nothing.
    AlertDialog.Builder(this)
        .setMessage(R.string.check_internet_connection)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onCheck()
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}
