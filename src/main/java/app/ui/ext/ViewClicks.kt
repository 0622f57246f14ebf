/*
 * click replaces any earlier click listener on the view; navigateTo passes straight to
 * FragmentExtensions.navigateSafely.
 */
package app.ui.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.FragmentExtensions

fun View.click(action: () -> Unit) {
    setOnClickListener { action() }
}

fun Fragment.navigateTo(destId: Int, args: Bundle?) {
    FragmentExtensions.navigateSafely(this, destId, args)
}
