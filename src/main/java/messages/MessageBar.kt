/*
 * Shows a short-duration Material Snackbar with the given text, found through the view passed in.
 */
package messages

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A short message at the bottom of the screen that holds [view]. */
object MessageBar {
    fun show(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
    }
}
