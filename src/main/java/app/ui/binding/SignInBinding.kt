/*
 * Wraps the sign-in layout's views. Most arrive through the constructor, while the password layout
 * and the loading view are found under the root when the object is built. The alias getters add
 * the names the screen reads, each returning a constructor value.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/**
 * Binding of the sign-in layout (fragment_sign_in), in the order SigninBindingInflater passes its
 * views; the screen names them backButton, btnLogin, edtEmail, edtPassword and txtForgetPass, and
 * looks up its password field's layout and loading indicator as well.
 */
class SignInBinding(
    private val rootView: ConstraintLayout,
    val btnBack: ImageButton,
    val btnSignIn: MaterialButton,
    val emailInput: TextInputEditText,
    val passwordInput: TextInputEditText,
    val emailLayout: TextInputLayout,
    val formLayout: ConstraintLayout,
    val or: View,
    val txtCreateAccount: MaterialTextView,
    val txtForgotPassword: MaterialTextView,
    val txtPrivacy: MaterialTextView,
) : ViewBinding {

    /**
     * These getters have no backing field; each returns the constructor value, so the two names
     * always match.
     */
    val backButton: ImageButton get() = btnBack
    val btnLogin: MaterialButton get() = btnSignIn
    val edtEmail: TextInputEditText get() = emailInput
    val edtPassword: TextInputEditText get() = passwordInput
    val txtForgetPass: MaterialTextView get() = txtForgotPassword
    /**
     * These initializers run during construction, so a layout without either id fails at once with
     * an IllegalArgumentException carrying the given message. passwordLayout is checked first.
     */
    val passwordLayout: TextInputLayout = requireNotNull(rootView.findViewById(R.id.passwordLayout)) { "Missing required view passwordLayout" }
    val loading: View = requireNotNull(rootView.findViewById(R.id.loading)) { "Missing required view loading" }

    override fun getRoot(): ConstraintLayout = rootView
}
