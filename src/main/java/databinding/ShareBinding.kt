/*
 * Wraps a view that has already been inflated as a view binding, and getRoot hands back exactly
 * that view.
 */
package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of a screen with a share action (ConfigCallback kind 0 starts the share chooser from its
 * root's context); only the root is read.
 */
class ShareBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
