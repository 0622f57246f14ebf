// Stand-in for ViewBinding's ViewBindings under the name generated binding code calls it: a child
// view found by id, or null. Hands on to the real ViewBindings.
package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewUtils {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
