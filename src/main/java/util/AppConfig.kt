/*
 * Two static wrappers around ViewBindings.findChildViewById, one returning View and one generic;
 * both return null when no descendant has the id.
 */
package util

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookup for the bindings: the view with the id among the root's descendants. */
object AppConfig {

    /**
     * The generic overload below erases to this same JVM signature, so it carries its own JvmName.
     */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** The same lookup typed by the caller: findChildViewById<TextView>(root, id). */
    @JvmStatic
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
