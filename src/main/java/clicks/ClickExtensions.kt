/*
 * Forwards the listener to ViewUtils.setOnClick for the given view.
 */
package clicks

import android.view.View
import ui.ViewUtils

object ClickExtensions {
    fun setClickAction(view: View, listener: View.OnClickListener) {
        ViewUtils.setOnClick(view, listener)
    }
}
