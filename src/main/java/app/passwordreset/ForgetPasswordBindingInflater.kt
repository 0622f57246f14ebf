/*
 * Adapts the generated ForgetPasswordFragmentBinding.inflate to a function of inflater, parent and
 * attach flag, so it can be handed over as a binding factory.
 */
package app.passwordreset

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ForgetPasswordFragmentBinding

object ForgetPasswordBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ForgetPasswordFragmentBinding {
   override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ForgetPasswordFragmentBinding {
      val binding: ForgetPasswordFragmentBinding = ForgetPasswordFragmentBinding.inflate(inflater, group, attach)
      return binding
   }
}
