// Stand-in for the library's top-anchored Material snackbar: a transient bar over the given content
// whose queue callback shows or dismisses it.
package snackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import queue.SnackbarQueue

class TopSnackbar(
    context: Context,
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback,
) : BaseTransientBottomBar<TopSnackbar>(context, parent, content, contentViewCallback) {

    /** The bar's layout (a FrameLayout holding the content). */
    override fun getView(): ViewGroup = super.getView() as ViewGroup

    val accessibilityManager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    val managerCallback: SnackbarQueue.Callback = object : SnackbarQueue.Callback {
        override fun show() {
            this@TopSnackbar.show()
        }

        // The queue's event is ignored, so dismiss() always dismisses as manual.
        // BaseTransientBottomBar's own queue callback passes its event on instead.
        override fun dismiss(event: Int) {
            this@TopSnackbar.dismiss()
        }
    }

    companion object {
        /** The theme attributes (background and action colour) that pick the snackbar layout. */
        @JvmField
        val STYLE_ATTRS = intArrayOf(
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle,
        )
    }
}
