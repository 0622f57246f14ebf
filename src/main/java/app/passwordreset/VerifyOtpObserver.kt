/*
 * Receives untyped observed values for the OTP screen, and the id fixes how each value is cast.
 * Each instance must therefore be registered on a source that emits the matching type.
 */
package app.passwordreset

import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.VerifyOtpFragment

// id 0 receives the timer text, any other id receives a flag that disables verifying.
class VerifyOtpObserver(@JvmField val fragment: VerifyOtpFragment, @JvmField val id: Int) : (Any?) -> Unit {
   override fun invoke(value: Any?) {
      when (id) {
         0 -> {
            val timerText = value as String?
            fragment.binding!!.txtTimer.text = timerText
         }
         else -> {
            // A false value changes nothing, so this code never re-enables the button. True dims
            // the button to half opacity, disables it, hides the timer and shows the resend text.
            if (value as Boolean) {
               val binding = fragment.binding!!
               binding.btnVerifyOTP.alpha = 0.5f
               binding.btnVerifyOTP.isEnabled = false
               ViewExtensions.hide(binding.txtTimer)
               ViewExtensions.show(binding.txtResendOtp)
            }
         }
      }
   }
}
