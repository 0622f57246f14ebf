/*
 * Applies one shared window animation style to a dialog, and a dialog without a window is left
 * untouched.
 */
package ext

import android.app.Dialog
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

object DialogExtensions {
    /** Gives a bottom dialog the app's dialog window animation, as its other dialogs have. */
    fun setupDialog(dialog: Dialog) {
        dialog.window?.setWindowAnimations(R.style.DialogAnimationTheme)
    }
}
