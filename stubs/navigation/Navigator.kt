// Stand-in for androidx.navigation's Navigator under a relocated name: navigate(destination, args, options) and the
// state that builds back stack entries, as the merged navigation lambda calls them.
package navigation

import android.os.Bundle
import androidx.navigation.NavOptions

abstract class Navigator<D : NavDestination> {
    /** The destination navigated to, or null when the navigation was not done. */
    abstract fun navigate(destination: D, args: Bundle?, navOptions: NavOptions?): NavDestination?

    private val state = State()

    fun provider(): State = state

    class State {
        fun createBackStackEntry(destination: NavDestination, arguments: Bundle?): SendRequest =
            SendRequest(destination, SendRequest.StateHolder(arguments))
    }
}

/** The arguments for this destination: the stand-in destinations declare no default arguments, so a copy of args. */
fun NavDestination.resolveArgs(args: Bundle?): Bundle? = args?.let { Bundle(it) }
