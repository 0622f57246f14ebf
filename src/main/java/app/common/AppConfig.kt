/*
 * Wraps the ViewBindings lookup by id below a root view, giving null when no descendant has that
 * id.
 */
package app.common

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookup for the bindings: the view with the id among the root's descendants. */
object AppConfig {

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
