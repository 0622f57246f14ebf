/*
 * A function object that inflates the sign-up layout and builds a SignUpBinding from its views,
 * failing at once if any required id is absent.
 */
package signup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SignUpBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/** Inflates the sign-up layout (attached to parent only when asked) and binds its views by id. */
object SignUpBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SignUpBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SignUpBinding {
        // The layout is inflated unattached so that root is the layout's own root view, not the
        // parent that an attaching inflate would return.
        val root = inflater.inflate(R.layout.fragment_sign_up, parent, false)
        // attachToParent requires a non-null parent.
        if (attachToParent) parent!!.addView(root)
        // A missing id makes each lookup throw IllegalArgumentException naming that id's resource
        // name.
        fun <T : View> find(id: Int): T =
            requireNotNull(root.findViewById(id)) { "Missing required view with ID: " + root.resources.getResourceName(id) }
        return SignUpBinding(
            root as ConstraintLayout, find(R.id.backButton), find(R.id.edtEmail), find(R.id.edtPassword),
            find(R.id.edtPassword1), find(R.id.inputPassword), find(R.id.inputPasswordConfirm),
            find(R.id.btnCreateAccount), find(R.id.txtSignIn), find(R.id.txtPrivacy), find(R.id.loading),
        )
    }
}
