/*
 * Adapts the generated ResetPasswordFragmentBinding.inflate to a function of inflater, parent and
 * attach flag, so it can be handed over as a binding factory.
 */
package app.passwordreset

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ResetPasswordFragmentBinding

object ResetPasswordBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ResetPasswordFragmentBinding {
   override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ResetPasswordFragmentBinding {
      val binding: ResetPasswordFragmentBinding = ResetPasswordFragmentBinding.inflate(inflater, group, attach)
      return binding
   }
}
