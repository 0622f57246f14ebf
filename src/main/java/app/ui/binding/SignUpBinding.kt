/*
 * Holds the sign-up layout's views, all handed in through the constructor; nothing is looked up
 * here. Every parameter has a non-null Kotlin type, so a Java caller passing null fails while the
 * binding is built.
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

/** Binding of the sign-up layout (fragment_sign_up): the views the sign-up screen reads. */
class SignUpBinding(
    private val rootView: ConstraintLayout,
    val backButton: ImageButton,
    val edtEmail: TextInputEditText,
    val edtPassword: TextInputEditText,
    val edtPassword1: TextInputEditText,
    val inputPassword: TextInputLayout,
    val inputPasswordConfirm: TextInputLayout,
    val btnCreateAccount: MaterialButton,
    val txtSignIn: MaterialTextView,
    val txtPrivacy: MaterialTextView,
    val loading: View,
) : ViewBinding {
    /**
     * rootView is private, so this override is the only way to reach the root layout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
