/*
 * Turns a click on the forgot-password screen into a no-argument function, with the constructor id
 * choosing the button's behavior.
 */
package app.passwordreset

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ForgetPasswordFragment
import ui.ViewUtils

// id 0 navigates back, any other id submits the entered e-mail.
class ForgetPasswordAction(@JvmField val fragment: ForgetPasswordFragment, @JvmField val id: Int) : () -> Unit {
   override fun invoke() {
      when (id) {
         0 -> ViewUtils.navigateBack(fragment)
         else -> {
            val activity = fragment.activity
            // The fragment has no activity once it is detached, and the keyboard is then left
            // alone.
            if (activity != null) {
               ViewUtils.hideKeyboard(activity)
            }

            val email = fragment.binding!!.edtEmail.text?.trim().toString()
            fragment.forgetPasswordViewModel.post(email)
         }
      }
   }
}
