/*
 * A receiver-style shortcut that only forwards this fragment and its arguments to
 * ViewExtensions.navigateTo.
 */
package views

import android.os.Bundle
import androidx.fragment.app.Fragment
import extensions.ViewExtensions

/** Navigates to toId with args while the nav controller stands on fromId (see ViewExtensions.navigateTo). */
fun Fragment.navigateSafely(fromId: Int, toId: Int, args: Bundle?) {
    ViewExtensions.navigateTo(this, fromId, toId, args)
}
