/*
 * inflate builds the retry dialog by inflating its layout and looking up both option texts once.
 * The constructor stores the views as given.
 */
package app.ui.binding

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/** Views of the connect screen's retry dialog (R.layout.dialog_connect_retry). */
class DialogRetryBinding(
    val rootView: ConstraintLayout,
    val txtChangeServer: MaterialTextView,
    val txtTryAgain: MaterialTextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): DialogRetryBinding {
            // Inflated with no parent, so the root gets no layout params from a container. The
            // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            val root = inflater.inflate(R.layout.dialog_connect_retry, null, false) as ConstraintLayout
            // The !! operator turns a missing id into a NullPointerException here, not into a null
            // property later.
            return DialogRetryBinding(
                root,
                root.findViewById<MaterialTextView>(R.id.txtChangeServer)!!,
                root.findViewById<MaterialTextView>(R.id.txt_try_again)!!
            )
        }
    }
}
