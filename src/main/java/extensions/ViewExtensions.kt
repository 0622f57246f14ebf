/*
 * Static helpers that set a view's single click listener, or navigate only from an expected
 * destination, swallowing the errors the navigation controller throws.
 */
package extensions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Click and navigation helpers of the premium screen. */
object ViewExtensions {

    /** Runs action on each click of view. */
    @JvmStatic
    fun onClick(view: View, action: () -> Any?) {
        // Replaces any listener already on the view, and action's result is ignored.
        view.setOnClickListener { action() }
    }

    /** Runs action when view is pressed (clicked). */
    @JvmStatic
    fun onPressClick(view: View, action: () -> Any?) {
        view.setOnClickListener { action() }
    }

    /**
     * Navigates to toId with args, but only while the fragment's nav controller stands on fromId,
     * so a screen already left (or a second tap) does not navigate again.
     */
    @JvmStatic
    fun navigateTo(fragment: Fragment, fromId: Int, toId: Int, args: Bundle?) {
        // IllegalStateException comes when the fragment has no nav controller, and
        // IllegalArgumentException when toId cannot be reached from here. Both are ignored, and
        // nothing navigates.
        try {
            val navController = NavHostFragment.findNavController(fragment)
            // A null current destination never matches, so no navigation happens.
            if (navController.currentDestination?.id == fromId) {
                navController.navigate(toId, args)
            }
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        }
    }
}
