// Stand-in for androidx.navigation's NavBackStackEntry under a relocated name: the destination and arguments the
// merged navigation lambdas read (no lifecycle, no saved state).
package navigation

import android.os.Bundle

class SendRequest(val destination: NavDestination?, val stateHolder: StateHolder) {
    /** The entry's destination, which the navOptions lambda compares against a destination hierarchy. */
    val route: NavDestination? get() = destination

    class StateHolder(private val args: Bundle?) {
        fun arguments(): Bundle? = args
    }
}
