// Stand-in for NavHostFragment's two saved-state providers under a renamed merged class: kind 0 saves the
// controller's state, kind 1 the fragment's graph id (when not 0).
package navfragment

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class NavStateProvider(private val target: Any, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        0 -> (target as I1.B_2).saveState() ?: Bundle()
        else -> {
            val graphId = (target as NavHostFragment).d
            if (graphId != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) } else Bundle()
        }
    }
}
