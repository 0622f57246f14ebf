/*
 * A minimal binding that exposes the root and loading view passed in; it looks up nothing itself.
 */
package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of a screen with a loading overlay (ConfigCallback kind 25 hides [loadingAnim] once the
 * screen's content is ready).
 */
class LoadingBinding(private val rootView: View, val loadingAnim: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
