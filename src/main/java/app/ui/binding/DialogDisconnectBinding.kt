/*
 * Groups the disconnect dialog's views with an int tag, so one binding type can serve several
 * layout variants. The class only stores what its creator passes and checks nothing, including
 * whether kind matches the layout that was inflated.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * Views of the disconnect confirmation dialog (layout R.layout.dialog_disconnect): its cancel and disconnect
 * buttons and the separator between them. kind numbers the layout variant (0: the success
 * screen's dialog).
 */
class DialogDisconnectBinding(
    val rootView: ConstraintLayout,
    val txtCancel: MaterialTextView,
    val txtDisconnect: MaterialTextView,
    val separator: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
