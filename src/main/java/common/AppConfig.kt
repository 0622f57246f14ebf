/*
 * A process-wide holder for the close action of the last popup. It also offers view-by-id lookups
 * under a root through ViewBindings, either untyped or cast to the caller's type.
 */
package common

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookup for the bindings, and the close action of the popup shown last. */
object AppConfig {

    @JvmStatic var popupDismissCallback: (() -> Unit)? = null

    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** The same lookup typed by the caller: findChildViewById<TextView>(root, id). */
    @JvmStatic
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
