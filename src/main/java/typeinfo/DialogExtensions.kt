/*
 * Gives a dialog's navigation bar the theme background, but only when the device is in night mode.
 */
package typeinfo

import android.app.Dialog
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

object DialogExtensions {
    /** In night mode the dialog window's navigation bar takes the app's dark background. */
    fun enhanceDialogForDarkMode(dialog: Dialog) {
        val context = dialog.context
        // The mask keeps only the night bits of uiMode, so the UI mode type bits cannot affect the
        // comparison.
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (night == Configuration.UI_MODE_NIGHT_YES) {
            // Nothing happens when the dialog has no window.
            dialog.window?.navigationBarColor = ContextCompat.getColor(context, R.color.themeBg)
        }
    }
}
