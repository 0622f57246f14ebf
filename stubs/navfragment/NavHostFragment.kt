// Stand-in for androidx.navigation.fragment.NavHostFragment with the internal the setup lambda writes
// (ConfigCallback kind 6): d, the graph id.
package navfragment

import androidx.fragment.app.Fragment

open class NavHostFragment : Fragment() {
    @JvmField var d: Int = 0
}
