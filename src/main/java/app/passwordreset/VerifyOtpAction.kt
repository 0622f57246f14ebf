/*
 * Handles the OTP screen's buttons. Verify checks the code's length locally before calling
 * verifyOtp with the fragment's email. Resend passes that same email to the view model's post
 * again.
 */
package app.passwordreset

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.VerifyOtpFragment
import ui.ViewUtils
import compat.ColorResolver

// id 0 navigates back, id 1 verifies the entered code, any other id requests a new code.
class VerifyOtpAction(@JvmField val fragment: VerifyOtpFragment, @JvmField val id: Int) : () -> Unit {
   override fun invoke() {
      when (id) {
         0 -> ViewUtils.navigateBack(fragment)
         1 -> {
            val otp = fragment.binding!!.pinView.text?.trim().toString()
            // Any length other than six, including an empty field, is not sent. Instead the pin
            // line turns to the error color and the incorrect-code text is shown.
            if (otp.length != 6) {
               fragment.binding!!.pinView.setLineColor(ColorResolver.resolve(fragment.requireContext(), R.color.error))
               ViewExtensions.show(fragment.binding!!.txtIncorrectOtp)
            } else {
               val activity = fragment.activity
               if (activity != null) {
                  ViewUtils.hideKeyboard(activity)
               }

               fragment.resetPasswordViewModel.verifyOtp(fragment.email, otp)
            }
         }
         else -> {
            val activity = fragment.activity
            if (activity != null) {
               ViewUtils.hideKeyboard(activity)
            }

            // Resending only posts the email and does not clear the pin field or its error state.
            fragment.resetPasswordViewModel.post(fragment.email)
         }
      }
   }
}
