/*
 * Runs the password-reset step where the user types the one-time code sent to their email. The
 * email comes from the fragment arguments in onCreate. The verify and resend taps pass it to an
 * AuthViewModel that belongs to the activity. handleUiState turns the view model's states into UI
 * changes: a spinner while loading, navigation with a token once verification succeeds, a fresh
 * pin field and restarted countdown after a resend, and error styling on failure. A
 * CountdownViewModel, also owned by the activity, is started when the view is created and reset on
 * leaving. AppConfig.inVerifyOtpScreen stays true from view creation until onDestroy.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.AnalyticsLogger
import app.auth2.AuthAction
import app.auth2.AuthFailed
import app.auth2.AuthUiState
import app.auth2.AuthViewModel
import app.auth2.CountdownViewModel
import app.auth2.LoadingState
import app.auth2.Response
import app.passwordreset.BaseBindingFragment
import app.passwordreset.VerifyOtpBindingInflater
import app.ui.BaseViewModel
import app.ui.binding.IncorrectOtpBinding
import inflater.BindingInflater
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import compat.ColorResolver
import config.AppConfig
import androidx.core.widget.doOnTextChanged
import extensions.navigate
import extensions.safeClick as setOnSafeClickListener
import ui.ViewUtils
import ui.gone as hide
import ui.toast as showToast
import ui.visible as show
import kotlinx.coroutines.launch

class VerifyOtpFragment :
    BaseBindingFragment<IncorrectOtpBinding, AuthUiState, AuthViewModel>() {
    /**
     * Filled from the "email" argument in onCreate; if the argument is missing it stays an empty
     * string, and verify and resend send that empty string.
     */
    var email: String = ""

    /**
     * Owned by the activity, so any other fragment of the same activity that asks for it the same
     * way gets this instance and its state.
     */
    private val authViewModel: AuthViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Returns the same instance as authViewModel, not a second view model.
     */
    val resetPasswordViewModel: AuthViewModel get() = authViewModel

    /**
     * Owned by the activity, so the countdown outlives this fragment's view; that is why it is
     * reset in onDestroyView and after a successful verification.
     */
    val timerViewModel: CountdownViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun getBindingInflater(): BindingInflater<IncorrectOtpBinding> =
        VerifyOtpBindingInflater

    override fun getViewModel(): BaseViewModel = authViewModel

    override fun setupViews() {
        // Applies a shader built from the cyan and white1 colours to the resend label.
        ViewUtils.addShader(binding!!.txtResendOtp,
            ColorResolver.resolve(requireContext(), R.color.primary_cyan),
            ColorResolver.resolve(requireContext(), R.color.white1)
        )
    }

    override fun setupListeners() {
        with(binding!!) {
            backButton.setOnSafeClickListener {
                navigate(R.id.action_verify_to_findEmail)
            }
            btnVerifyOTP.setOnSafeClickListener {
                // The pin text is sent as typed; this screen does no trimming or length check
                // before the call.
                authViewModel.verifyOtp(email, pinView.text.toString())
            }
            txtResendOtp.setOnSafeClickListener {
                authViewModel.sendOtp(email)
            }

            // Once the user types after an error, the line turns cyan again and the error text
            // hides. Clearing the field to empty leaves the error styling as it is.
            pinView.doOnTextChanged { text, _, _, _ ->
                if (text.toString().isNotEmpty()) {
                    binding!!.pinView.setLineColor(
                        ColorResolver.resolve(
                            binding!!.root.context,
                            R.color.primary_cyan
                        )
                    )
                    binding!!.txtIncorrectOtp.hide()
                }
            }
        }
    }

    override fun handleUiState(uiState: AuthUiState) {
        val state = uiState
        when (state) {

            is LoadingState -> {
                binding!!.loading.show()
            }

            is Response -> {
                binding!!.loading.hide()
                when (state.action) {

                    AuthAction.VERIFY_OTP -> {
                        timerViewModel.resetTimer()
                        // Navigation is skipped when the fragment is no longer attached to an
                        // activity.
                        if (activity != null) {
                            val bundle = Bundle().apply {
                                // The string from the successful response travels to the
                                // reset-password destination under the key "token".
                                putString("token", state.data)
                            }
                            navigate(R.id.action_nav_verify_otp_to_nav_reset_password, bundle)
                        }

                    }

                    AuthAction.SEND_OTP -> {
                        with(binding!!) {
                            // Sets the verify button back to full opacity and enabled, whatever
                            // state it was in before.
                            btnVerifyOTP.alpha = 1f
                            btnVerifyOTP.isEnabled = true
                            txtTimer.show()
                            // INVISIBLE rather than gone, so the resend label keeps its space in
                            // the layout while the timer shows.
                            txtResendOtp.visibility = View.INVISIBLE
                            txtIncorrectOtp.hide()
                            pinView.setLineColor(
                                ColorResolver.resolve(
                                    requireContext(),
                                    R.color.pin_line_default
                                )
                            )
                            // Clears the old code and moves the caret to the start before the new
                            // countdown begins.
                            pinView.setText("")
                            pinView.setSelection(0)
                            timerViewModel.startTimer()
                        }
                    }

                    else -> {

                    }
                }
            }

            is AuthFailed -> {
                binding!!.loading.hide()
                when (state.action) {

                    // Verify and resend failures are handled the same way: error line colour, the
                    // incorrect-code label, and a toast with the message.
                    AuthAction.VERIFY_OTP -> {
                        val error = state.error
                        binding!!.pinView.setLineColor(
                            ColorResolver.resolve(
                                requireContext(),
                                R.color.error
                            )
                        )
                        binding!!.txtIncorrectOtp.show()
                        if (activity != null) {
                            requireActivity().showToast(error)
                        }
                    }

                    AuthAction.SEND_OTP -> {
                        val error = state.error
                        binding!!.pinView.setLineColor(
                            ColorResolver.resolve(
                                requireContext(),
                                R.color.error
                            )
                        )
                        binding!!.txtIncorrectOtp.show()
                        if (activity != null) {
                            requireActivity().showToast(error)
                        }
                    }

                    else -> {

                    }
                }
            }


            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = arguments?.getString("email") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent("verify_otp_screen")
        // Cleared in onDestroy, not onDestroyView, so it stays true while this fragment sits on
        // the back stack without a view.
        AppConfig.inVerifyOtpScreen = true
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

            }
        }
        // Runs on every view creation, including a return from the back stack, so the countdown
        // restarts each time.
        timerViewModel.startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConfig.inVerifyOtpScreen = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timerViewModel.resetTimer()
    }
}
