/*
 * Two static ViewBindings.findChildViewById wrappers that differ only in return type: a generic T
 * the caller chooses, or plain View.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Child-view lookup for the hand-bound layouts: the view with the id under rootView, or null. */
object ViewLookup {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun find(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
