/*
 * Inflates the sign-in layout and builds a SignInBinding by looking up each required child view by
 * id. Its signature matches a view-binding inflate function. The root is inflated without
 * attaching and is added to the parent only when attachParent is true. Each lookup fails fast with
 * a NullPointerException that names the missing resource, so a layout lacking any listed id never
 * yields a half-filled binding.
 */
package app.signin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.SignInBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

object SigninBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SignInBinding {

    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachParent: Boolean
    ): SignInBinding {
        // Passing false makes inflate return the inflated root rather than the parent. With a
        // non-null parent, layout params are still generated from it.
        val rootView = inflater.inflate(R.layout.fragment_sign_in, parent, false)
        if (attachParent) {
            // If attachParent is true and parent is null, this throws before any view is looked
            // up.
            parent!!.addView(rootView)
        }

        val btnBack = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.btnBack)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.btnBack
                )
            )

        val btnSignIn = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.btnSignIn)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.btnSignIn
                )
            )

        // The lookup searches only the hierarchy under rootView and returns null when the id is
        // absent; the elvis turns that null into the error.
        val emailInput = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.emailInput)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.emailInput
                )
            )

        val passwordInput = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.passwordInput)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.passwordInput
                )
            )

        // The divider is only checked for presence: the binding keeps no field for it, but a
        // layout without it is still rejected.
        ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.divider))

        val emailLayout =
            ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.emailLayout)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.emailLayout))

        val formLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.formLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.formLayout
                )
            )

        // R.id.or is likewise validated and discarded. The binding's or field holds the plain View
        // found under R.id.or2 instead.
        ViewBindings.findChildViewById<TextView>(rootView, R.id.or)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.or))


        val or = ViewBindings.findChildViewById<View>(rootView, R.id.or2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.or2
                )
            )

        val txtCreateAccount = ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.txtCreateAccount)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.txtCreateAccount
                )
            )

        val txtForgotPassword = ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.txtForgotPassword)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.txtForgotPassword
                )
            )

        val txtPrivacy = ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.txtPrivacy)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.txtPrivacy
                )
            )

        // The cast requires the layout's root element to be a ConstraintLayout. The arguments are
        // positional, so any change to SignInBinding's constructor must be mirrored in this call.
        return SignInBinding(
            rootView as ConstraintLayout,
            btnBack,
            btnSignIn,
            emailInput,
            passwordInput,
            emailLayout,
            formLayout,
            or,
            txtCreateAccount,
            txtForgotPassword,
            txtPrivacy
        )
    }
}
