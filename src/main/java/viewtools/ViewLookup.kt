/*
 * Holds one global dismiss callback, overwritten by each new dialog, next to a plain ViewBindings
 * child lookup.
 */
package viewtools

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child-view lookup for the hand-bound dialog layouts, and the dismiss action of the dialog set up
 * most recently.
 */
object ViewLookup {
    /** Dismisses the last dialog that RepeatOnLifecycleHelper set up; replaced by each new one. */
    @JvmStatic
    var pendingDismiss: (() -> Any?)? = null

    /**
     * Returns null when no descendant has the id.
     */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
