/*
 * A single static wrapper over ViewBindings.findChildViewById, returning null when no descendant
 * has the id.
 */
package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

/** Child-view lookup of the bindings (ViewBindings.findChildViewById). */
object ChildViews {
    @JvmStatic
    fun find(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
