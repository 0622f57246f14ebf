// Stand-in for the navigation controller state the merged navOptions lambda reads (androidx.navigation internals under
// a relocated name): the current back stack entry and the graph.
package navigation

class GiftboxPlan(val navController: Controller) {
    class Controller(private val graph: NavGraph, private val current: SendRequest?) {
        fun currentEntry(): SendRequest? = current
        fun graph(): NavGraph = graph
    }
}
