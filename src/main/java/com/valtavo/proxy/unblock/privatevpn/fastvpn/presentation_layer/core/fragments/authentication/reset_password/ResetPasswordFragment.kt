/*
 * Sets a new password with the token this fragment received as a navigation argument. onCreate
 * reads the token before any view exists, so the reset button always sends it along with both
 * password fields to AuthViewModel.resetPassword. On success it shows a toast and navigates to the
 * authentication screen. Failures are matched against known message strings to choose the field
 * that shows the error, and typing in a field clears that field's error.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password

import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth2.AuthFailed
import app.auth2.AuthUiState
import app.auth2.AuthViewModel
import app.auth2.LoadingState
import app.auth2.Response
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.ui.binding.ResetPasswordFragmentBinding
import passwordreset.ResetPasswordBaseFragment
import ui.ViewUtils
import ui.gone
import ui.toast
import ui.visible

class ResetPasswordFragment : ResetPasswordBaseFragment<ResetPasswordFragmentBinding,AuthUiState,
        AuthViewModel>() {

    val resetPasswordViewModel: AuthViewModel by viewModels()
    /**
     * Empty until onCreate reads the "token" argument, and stays empty if the argument is missing.
     */
    var token = ""

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ResetPasswordFragmentBinding {
        return ResetPasswordFragmentBinding::inflate
    }

    override fun getViewModel(): AuthViewModel {
        return resetPasswordViewModel
    }

    override fun initListeners() {
        with(binding){
            ViewUtils.setSafeClickListener(backButton) {
                findNavController().navigateUp()
            }

            ViewUtils.setSafeClickListener(btnResetPassword) {
                // Sends both fields as typed; the match and strength checks come back as
                // AuthFailed messages.
                resetPasswordViewModel.resetPassword(token, edtPassword.text.toString(), edtPassword1.text.toString())
            }

            edtPassword.doAfterTextChanged { passwordField.error = null }
            edtPassword1.doAfterTextChanged { confirmPasswordField.error = null }
        }
    }
    override fun handleUiState(uiState: AuthUiState) {

        when (uiState) {
            is LoadingState -> {
                binding.loading.visible()
            }

            is Response -> {
                binding.loading.gone()
                activity?.toast(getString(R.string.password_reset_successfully))
                ViewUtils.navigate(this@ResetPasswordFragment, R.id.action_resetPasswordFragment_to_authenticationFragment)
            }

            is AuthFailed -> {
                binding.loading.gone()
                val error = uiState.error
                activity?.toast(error)
                context?.run {
                    // Matching is by exact text against string resources, so an error the server
                    // words differently falls to else and appears only as the toast.
                    when(error) {
                        getString(R.string.password_must_contain_at_least_8_characters_1_uppercase_1_lowercase_1_special_letter),
                        getString(R.string.your_link_has_expired_please_reset_new_password) -> {
                            // A password-rule or expired-link error is shown on the first field,
                            // whose background is swapped before the error is set.
                            binding.passwordField.background = ContextCompat.getDrawable(this, R.drawable.left_round_corner_transparent_bg)
                            binding.passwordField.error = error
                        }

                        // A mismatch is shown on the confirm field instead.
                        getString(R.string.both_passwords_doesn_t_match) -> {
                            binding.confirmPasswordField.background = ContextCompat.getDrawable(this, R.drawable.left_round_corner_transparent_bg)
                            binding.confirmPasswordField.error = error
                        }

                        else -> {

                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Lets a caller show a failure through the same routing of messages to fields as a state from
     * the view model.
     */
    fun showError(failed: AuthFailed) = handleUiState(failed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null argument or a missing key leaves the token empty.
            token = it.getString("token") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent("reset_password_screen")
    }
}
