// Stand-in for androidx.navigation's NavGraph under a relocated name, with the internal graph impl (start destination id) the merged lambdas read.
package navigation

class NavGraph : NavDestination() {
    val graphImpl = GraphImpl()

    /** The graph's own destinations by id. */
    val nodes = mutableMapOf<Int, NavDestination>()

    class GraphImpl {
        var startDestinationId: Int = 0
    }

    /** The destination with this id among this graph's nodes, else among its parent's; null when none has it. */
    fun findNode(id: Int): NavDestination? {
        if (impl.id == id) return this
        return nodes[id] ?: parent?.findNode(id)
    }
}
