/*
 * Fragment and view shortcuts that forward straight to the navigation and click helpers in
 * ViewUtils and app.ui.FragmentExtensions, adding only a null default for args.
 */
package extensions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.FragmentExtensions
import navigation.ViewUtils

/** Navigates from currentDestId to destId (see ViewUtils.navigate). */
fun Fragment.safeNavigate(currentDestId: Int, destId: Int, args: Bundle?) {
    ViewUtils.navigate(this, currentDestId, destId, args)
}

/** Navigates to destId with args (see FragmentExtensions.navigateSafely). */
fun Fragment.navigate(destId: Int, args: Bundle? = null) {
    FragmentExtensions.navigateSafely(this, destId, args)
}

/** Runs action on each click. */
fun View.safeClick(action: () -> Unit) {
    FragmentExtensions.setSafeClickListener(this, action)
}
