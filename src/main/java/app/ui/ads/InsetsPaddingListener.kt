/*
 * Pads a view's bottom by the system window's bottom inset and sets left, top and right padding to
 * zero. Every mode does the same, and the insets are returned as received rather than consumed.
 */
package app.ui.ads

import android.view.View
import android.view.WindowInsets
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.activities.VPNActivity

class InsetsPaddingListener(private val mode: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        when (mode) {
            0 -> {
                // Any padding set earlier in the layout on the other three sides is overwritten
                // with 0.
                v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            }
            1 -> {
                v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            }
            2 -> {
                v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            }
            else -> {
                VPNActivity.NO_FLAGS
                v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            }
        }
        // Returning the insets unchanged leaves them unconsumed for the framework's further
        // handling.
        return insets
    }
}
