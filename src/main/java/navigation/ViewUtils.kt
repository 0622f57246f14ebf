/*
 * Guards fragment navigation so that it happens only from the destination the caller expects.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Navigation from a fragment's screen. */
object ViewUtils {

    /**
     * Navigates to destId with args only while the graph stands on currentDestId, so a second call
     * from the same screen (a late tick or runnable) does not navigate again from the next screen.
     */
    @JvmStatic
    fun navigate(fragment: Fragment, currentDestId: Int, destId: Int, args: Bundle?) {
        val controller = NavHostFragment.findNavController(fragment)
        // If currentDestination is null, the comparison is false and nothing navigates. With
        // currentDestId 5 and the graph on destination 7, the call is ignored.
        if (controller.currentDestination?.id == currentDestId) {
            controller.navigate(destId, args)
        }
    }
}
