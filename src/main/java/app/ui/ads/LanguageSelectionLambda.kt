/*
 * Reports one Boolean through onResult and then dismisses the dialog. When the stored isRussian
 * flag is true it reports whether AdHolder.ad is set; otherwise it reports what check returns.
 */
package app.ui.ads

import android.app.Dialog
import app.ads.show.AdHolder
import com.bumptech.glide.AppPreferences

class LanguageSelectionLambda(
    private val onResult: (Boolean) -> Unit,
    private val check: () -> Boolean,
    private val dialog: Dialog
) {
    fun invoke() {
        // A null prefs object or a missing key counts as false, so the check branch runs.
        val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false) == true
        if (isRussian) {
            if (AdHolder.ad != null) onResult.invoke(true) else onResult.invoke(false)
        } else {
            if (check.invoke()) onResult.invoke(true) else onResult.invoke(false)
        }
        // Dismissal comes after onResult in both branches, so the callback runs while the dialog
        // is still showing.
        dialog.dismiss()
    }
}
