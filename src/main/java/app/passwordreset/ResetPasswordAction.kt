/*
 * Handles the reset-password screen's buttons. On submit it checks the password in a fixed order:
 * empty, then pattern, then match with the confirmation. Only the first failure is reported,
 * through showError with an AuthFailed tagged RESET_PASSWORD. When every check passes it calls
 * resetPassword with the fragment's token.
 */
package app.passwordreset

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.auth2.AuthAction
import app.auth2.AuthFailed
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ResetPasswordFragment
import ui.ViewUtils

// id 0 navigates back, any other id validates and submits the new password.
class ResetPasswordAction(@JvmField val fragment: ResetPasswordFragment, @JvmField val id: Int) : () -> Unit {
   override fun invoke() {
      when (id) {
         0 -> ViewUtils.navigateBack(fragment)
         else -> {
            val password = fragment.binding!!.edtPassword.text?.trim().toString()
            // Both fields are trimmed before any check, so "  Abcdefg!  " is tested as "Abcdefg!".
            val confirmPassword = fragment.binding!!.edtPassword1.text?.trim().toString()
            if (password.length == 0) {
               val action = AuthAction.RESET_PASSWORD
               // getString needs the activity, so a detached fragment falls back to the literal
               // English text.
               val message = fragment.activity?.getString(R.string.enter_password) ?: "Enter password!"
               fragment.showError(AuthFailed(action, message))
            } else {
               // Lower case, upper case and a special character, 8 to 20 characters long.
               val pattern = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,20}$")
               // Digits are not required. "abcdefg!" fails because it has no upper-case letter,
               // and "Abcdefg!" passes at exactly 8 characters. A 21-character string fails even
               // if it has all three kinds.
               if (!pattern.matches(password)) {
                  val action = AuthAction.RESET_PASSWORD
                  val message = fragment.activity?.getString(R.string.invalid_password) ?: "Invalid password!"
                  fragment.showError(AuthFailed(action, message))
               } else if (password != confirmPassword) {
                  val action = AuthAction.RESET_PASSWORD
                  val message = fragment.activity?.getString(R.string.passwords_do_not_match) ?: "Password does not match!"
                  fragment.showError(AuthFailed(action, message))
               } else {
                  val activity = fragment.activity
                  if (activity != null) {
                     ViewUtils.hideKeyboard(activity)
                  }

                  fragment.resetPasswordViewModel.resetPassword(fragment.token, password, confirmPassword)
               }
            }
         }
      }
   }
}
