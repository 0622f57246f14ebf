/*
 * Runs the sign-up screen, which checks the email and both password fields and sends a trimmed
 * email and password to the shared AuthViewModel. render turns each AuthUiState into UI: a loading
 * spinner, a toast followed by navigation to the plan screen on success, or a toast on failure
 * that also marks the field linked to that message. bindLinks wires the sign-in and privacy links,
 * and bindListeners wires the back button, the create button and one InputWatcher per field. Both
 * methods and render read the binding through b!!, so they must run only while the view exists.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signup_fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import dagger.hilt.android.AndroidEntryPoint
import app.auth2.AuthFailed
import app.auth2.AuthUiState
import app.auth2.AuthViewModel
import app.auth2.LoadingState
import app.auth2.Response
import app.analytics2.AnalyticsLogger
import app.billing.BillingViewModel
import app.ui.BaseViewModel
import signup.BaseBindingFragment
import app.ui.binding.SignUpBinding
import inflater.BindingInflater
import signup.InputWatcher
import signup.SignUpBindingInflater
import app.ui.FragmentExtensions as ViewUtils

@AndroidEntryPoint
class SignUpFragment :
    BaseBindingFragment<SignUpBinding, AuthUiState, AuthViewModel>() {
    /**
     * Because this view model is scoped to the activity, it is the same BillingViewModel instance
     * that any other activityViewModels caller in this activity gets.
     */
    private val billingViewModel by activityViewModels<BillingViewModel>()
    override fun bindingInflater(): BindingInflater<SignUpBinding> {
        return SignUpBindingInflater
    }

    /**
     * The view model is scoped to the activity, as the sign-in screen's is, so this screen shares
     * one AuthViewModel instance with its sibling auth screens.
     */
    private val authViewModel: AuthViewModel by viewModels(ownerProducer = {
        requireActivity()
    })

    /**
     * Returns the activity-scoped authViewModel, so the base fragment works with the same instance
     * the sign-in screen uses.
     */
    override fun viewModel(): BaseViewModel {
        return authViewModel
    }


    /**
     * Each link's listener is attached inside post, which queues it on the view's message queue;
     * if post throws, the catch attaches the same listener at once, so both paths give the same
     * click behaviour.
     */
    override fun bindLinks() {
        b!!.run {
            try {
                txtSignIn.post {
                    ViewUtils.setSafeClickListener(
                        txtSignIn
                    ) { ViewUtils.navigateSafely(this@SignUpFragment, R.id.loginFragment, null) }
                }
            } catch (e: Exception) {
                ViewUtils.setSafeClickListener(
                    txtSignIn
                ) { ViewUtils.navigateSafely(this@SignUpFragment, R.id.loginFragment, null) }
            }


            try {
                txtPrivacy.post {
                    ViewUtils.setSafeClickListener(
                        txtPrivacy
                    ) {
                        openUrl("https://www.freeprivacypolicy.com/live/00000000-0000-0000-0000-000000000000")
                    }
                }
            } catch (e: Exception) {
                ViewUtils.setSafeClickListener(
                    txtPrivacy
                ) {
                    openUrl("https://www.freeprivacypolicy.com/live/00000000-0000-0000-0000-000000000000")
                }
            }

        }

    }

    /**
     * Only LoadingState, Response and AuthFailed change the screen; any other state is ignored.
     */
    @SuppressLint("SetTextI18n")
    override fun render(state: AuthUiState) {
        b!!.run {
            when (state) {
                is LoadingState -> {
                    ViewExtensions.show(loading)
                }

                is Response -> {
                    ViewExtensions.hide(loading)
                    activity?.let { ViewExtensions.showToast(it, getString(R.string.verification_email_sent)) }
                    // The toast is skipped when the fragment has no activity, but navigation is
                    // still attempted.
                    ViewUtils.navigateSafely(this@SignUpFragment, R.id.myPlanFragment, null)
                }

                is AuthFailed -> {
                    ViewExtensions.hide(loading)
                    val error: String = state.error
                    activity?.let { ViewExtensions.showToast(it, error) }
                    // The toast has already been shown, so with no context the method returns
                    // without marking any field.
                    val context = context ?: return
                    // Errors are matched by exact text against localized strings, so a message
                    // that is none of these only shows the toast. A getContext() result of null
                    // never equals the non-null error.
                    when (error) {
                        // A missing account or an email already in use marks the email field.
                        context.getString(R.string.account_doesnt_exist),
                        getContext()?.getString(R.string.email_already_in_use) -> {
                            edtEmail.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_edittext_error)
                            edtEmail.error = error
                        }

                        // These two messages mark inputPassword, not the email field.
                        context.getString(R.string.invalid_email_or_password),
                        getContext()?.getString(R.string.invalid_email),
                        -> {
                            inputPassword.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_edittext_error)
                            inputPassword.error = error
                        }

                        context.getString(R.string.password_mismatch) -> {
                            inputPasswordConfirm.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_edittext_error)
                            inputPasswordConfirm.error = error
                        }
                    }
                }

                else -> {}
            }

        }
    }

    override fun bindListeners() {
        b!!.run {
            ViewUtils.setSafeClickListener(backButton) { requireActivity().onBackPressedDispatcher.onBackPressed() }
            ViewUtils.setSafeClickListener(btnCreateAccount) {
                // When isFormInValid reports a problem in the three fields, the click stops here
                // and nothing is sent.
                if (isFormInValid(edtEmail, edtPassword, edtPassword1)) return@setSafeClickListener
                // Only the email and the first password are sent, both trimmed; the confirm field
                // is used only in the check above.
                authViewModel.signup(
                    edtEmail.text.toString().trim(), edtPassword.text.toString().trim()
                )
            }
            // Each field gets its own InputWatcher on the binding, and the index 0, 1 or 2 tells
            // the watchers apart.
            edtEmail.addTextChangedListener(InputWatcher(this, 0))

            edtPassword.addTextChangedListener(InputWatcher(this, 1))

            edtPassword1.addTextChangedListener(InputWatcher(this, 2))

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is logged every time the view is created, including when the user comes back
        // from the back stack.
        AnalyticsLogger.logEvent("sign_up_screen")
    }
}
