/*
 * Asks for a password-reset code for an email address and moves on once the request succeeds. The
 * send button passes the field's raw text to AuthViewModel.forgetPassword, and the results come
 * back to handleUiState. A Response carries the email, which is handed to the next destination in
 * a bundle. An AuthFailed message appears both as a toast and as the field error, which clears as
 * soon as the text changes.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password

import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth2.AuthFailed
import app.auth2.AuthUiState
import app.auth2.AuthViewModel
import app.auth2.LoadingState
import app.auth2.Response
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.ui.binding.ForgetPasswordFragmentBinding
import passwordreset.ForgetPasswordBaseFragment
import ui.ViewUtils
import ui.gone
import ui.toast
import ui.visible

class ForgetPasswordFragment : ForgetPasswordBaseFragment<ForgetPasswordFragmentBinding,AuthUiState,
        AuthViewModel>(){

    /**
     * Returned by getViewModel, so its states reach handleUiState.
     */
    val forgetPasswordViewModel: AuthViewModel by viewModels()

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ForgetPasswordFragmentBinding {
        return ForgetPasswordFragmentBinding::inflate
    }
    override fun getViewModel(): AuthViewModel {
        return forgetPasswordViewModel
    }

    override fun handleUiState(uiState: AuthUiState) {
        when(uiState){
            is LoadingState ->{
                binding.loading.visible()
            }

            is Response ->{
                binding.loading.gone()
                // The Response data is taken as the email and passed on under the "email" key.
                val email = uiState.data

                val bundle = Bundle().apply {
                    putString("email", email )
                }
                ViewUtils.navigateWithArgs(this@ForgetPasswordFragment,R.id.action_forgetPasswordFragment_to_databaseFragment, bundle)
            }

            is AuthFailed ->{
                binding.loading.gone()
                val error = uiState.error
                activity?.toast(error)
                // Stays on the field until the next edit clears it.
                binding.edtEmail.error = error
            }

            else -> {

            }
        }
    }

    override fun initListeners() {
        with(binding){
            ViewUtils.setSafeClickListener(backButton) {
                findNavController().navigateUp()
            }

            ViewUtils.setSafeClickListener(btnSendOTP) {
                // No local check is made here; an invalid address comes back as AuthFailed.
                forgetPasswordViewModel.forgetPassword(edtEmail.text.toString())
            }
            edtEmail.doAfterTextChanged { edtEmail.error = null }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent("forget_password_screen")
    }
}
