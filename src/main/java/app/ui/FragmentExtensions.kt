/*
 * Navigation goes through the fragment's NavController, and failures to find or use one are
 * swallowed.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigation and click helpers the connect screen's actions call.
 */
object FragmentExtensions {

    /**
     * Navigates to destId with args; a destination the current graph position cannot reach (or a
     * fragment no longer in a NavHost) is ignored instead of crashing the click.
     */
    fun navigateSafely(fragment: Fragment, destId: Int, args: Bundle?) {
        try {
            // findNavController throws IllegalStateException outside a NavHost, and navigate
            // throws IllegalArgumentException for a destination it cannot reach.
            NavHostFragment.findNavController(fragment).navigate(destId, args)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        }
    }

    fun navigateBack(fragment: Fragment) {
        try {
            // A missing NavController throws and is swallowed; with an empty back stack,
            // popBackStack simply returns false.
            NavHostFragment.findNavController(fragment).popBackStack()
        } catch (e: IllegalStateException) {
        }
    }

    fun setSafeClickListener(view: View, action: () -> Unit) {
        // setOnClickListener replaces any listener the view already had.
        view.setOnClickListener { action() }
    }
}
