/*
 * Wraps IncorrectOtpBinding.inflate, imported under the alias VerifyOtpFragmentBinding, as a
 * function of inflater, parent and attach flag, so the verify screen can use it as its factory.
 */
package app.passwordreset

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.IncorrectOtpBinding as VerifyOtpFragmentBinding

object VerifyOtpBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> VerifyOtpFragmentBinding {
   override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): VerifyOtpFragmentBinding {
      val binding: VerifyOtpFragmentBinding = VerifyOtpFragmentBinding.inflate(inflater, group, attach)
      return binding
   }
}
