/*
 * A listener that branches on kind; any kind other than 1 throws IllegalArgumentException.
 */
package appcompat

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Runs once the owner's context is available. Kind 1: an activity's injection step, which builds
 * the activity's component (the activity has no injected fields of its own).
 */
class ContextAvailableCallback(private val owner: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            // The component is discarded, since the call is made only to build it; this throws
            // ClassCastException if owner is not a component manager.
            1 -> (owner as GeneratedComponentManager<*>).generatedComponent()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
