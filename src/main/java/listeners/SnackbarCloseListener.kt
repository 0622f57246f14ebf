/*
 * Runs the close-icon callback before dismissing, so the callback still sees the snackbar showing,
 * and if the callback throws the snackbar stays up.
 */
package listeners

import android.view.View
import snackbar.TopSnackbar

/** The close icon of the top snackbar: runs onIconClick, then dismisses the snackbar. */
class SnackbarCloseListener(
    private val onIconClick: () -> Unit,
    private val snackbar: TopSnackbar,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onIconClick()
        snackbar.dismiss()
    }
}
