// Stand-in for androidx.navigation's NavDestination under a relocated name, with the internal impl (its id) the merged lambdas read.
package navigation

open class NavDestination {
    /** The graph holding this destination; null for the root graph. */
    var parent: NavGraph? = null

    val impl = Impl()

    class Impl {
        var id: Int = 0
    }
}
