/*
 * Runs the sign-in screen. After layout it builds tappable "register" and terms/privacy links. The
 * login button sends the trimmed credentials to the AuthViewModel owned by the activity, and a
 * loading, success or failure state comes back through handleUiState. On success it greets the
 * user and moves to the pro-benefits screen. On failure it matches the error text against string
 * resources to decide whether to mark the email field or the password field. Text watchers clear
 * that marking as soon as the user types into the field again. Each time the view is created, the
 * billing view model is asked to restore purchases.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signin_fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsLogger
import app.auth2.AuthFailed
import app.auth2.AuthUiState
import app.auth2.AuthViewModel
import app.auth2.LoadingState
import app.auth2.Response
import app.billing.BillingViewModel
import app.signin.BaseBindingFragment
import app.signin.SigninBindingInflater
import app.ui.BaseViewModel
import app.ui.binding.SignInBinding
import inflater.BindingInflater
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import compat.ColorResolver
import compat.DrawableResolver
import extensions.applyTextLinks
import com.bumptech.glide.hide
import extensions.navigate
import extensions.openWeb
import extensions.safeClick
import com.bumptech.glide.show
import com.bumptech.glide.showToast

class SignInFragment :
    BaseBindingFragment<SignInBinding, AuthUiState, AuthViewModel>() {

    /**
     * Owned by the activity, so other fragments in the same activity that request it this way
     * share this instance.
     */
    val authViewModel: AuthViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * activityViewModels also scopes the billing view model to the activity.
     */
    private val billingViewModel by activityViewModels<BillingViewModel>()


    override fun getBindingInflater(): BindingInflater<SignInBinding> =
        SigninBindingInflater

    override fun getViewModel(): BaseViewModel = authViewModel

    override fun setupViews() {
        with(binding) {
            txtForgetPass.applyTextLinks(
                ColorResolver.resolve(requireContext(), R.color.primary_cyan),
                ColorResolver.resolve(requireContext(), R.color.white1)
            )

            // The try covers only the post call itself; the span building inside the posted block
            // runs later on the UI thread, outside this catch.
            try {
                txtCreateAccount.post {
                    val text = getString(R.string.you_dont_have_account)
                    val register = getString(R.string.register)

                    // For example, text "No account?" and register "Register" give "No account?
                    // Register". registerStart is then 12, so the span covers 12 to 20.
                    val fullText = "$text $register"
                    val builder = SpannableStringBuilder(fullText)
                    // indexOf returns the first match, so the span lands on the earliest copy of
                    // the register string in fullText.
                    val registerStart = fullText.indexOf(register)
                    val clickableSpan1 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            navigate(R.id.action_nav_sign_in_to_nav_sign_up)
                        }

                        // Drops the default link underline and draws the clickable word in white.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = Color.WHITE
                        }
                    }
                    builder.setSpan(
                        clickableSpan1,
                        registerStart,
                        registerStart + register.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Without LinkMovementMethod, taps would not reach the ClickableSpan.
                    txtCreateAccount.movementMethod = LinkMovementMethod.getInstance()
                    txtCreateAccount.setText(builder, TextView.BufferType.SPANNABLE)
                }
            } catch (e: Exception) {
                // Fallback: the whole label becomes a single tap target that opens sign-up.
                txtCreateAccount.safeClick {
                    navigate(R.id.action_nav_sign_in_to_nav_sign_up)
                }
            }

            try {
                txtPrivacy.post {
                    val text = getString(R.string.by_continuing_you_agree)
                    val terms = getString(R.string.terms_of_use)
                    val privacy = getString(R.string.privacy_policy)

                    // The result has the form "<text> <terms> & <privacy>", and each link word
                    // gets its own span below.
                    val fullText = "$text $terms & $privacy"

                    val builder = SpannableStringBuilder(fullText)

                    // Both positions are first matches, so if the terms string also appears inside
                    // the privacy string or the lead text, the span lands on that earlier copy.
                    val termsStart = fullText.indexOf(terms)
                    val privacyStart = fullText.indexOf(privacy)

                    val clickableSpan1 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            requireContext().openWeb("https://vpn-site.example/terms")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = Color.WHITE
                        }
                    }
                    val clickableSpan2 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            requireContext().openWeb("https://vpn-site.example/privacy")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = Color.WHITE
                        }
                    }

                    builder.setSpan(
                        clickableSpan1,
                        termsStart,
                        termsStart + terms.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    builder.setSpan(
                        clickableSpan2,
                        privacyStart,
                        privacyStart + privacy.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    txtPrivacy.movementMethod = LinkMovementMethod.getInstance()
                    txtPrivacy.setText(builder, TextView.BufferType.SPANNABLE)
                }
            } catch (e: Exception) {
                // Fallback: tapping anywhere on the label opens the site root instead of a
                // specific page.
                txtPrivacy.safeClick {
                    requireContext().openWeb("https://vpn-site.example")
                }
            }

        }
    }

    override fun setupListeners() {
        with(binding) {
            backButton.safeClick { navigate(R.id.action_nav_sign_in_to_nav_onboarding) }
            btnLogin.safeClick {
                // Both values are trimmed, so leading and trailing spaces in the password are
                // removed before sign-in.
                authViewModel.signIn(
                    edtEmail.text.toString().trim(),
                    edtPassword.text.toString().trim()
                )
            }
            txtForgetPass.safeClick {
                navigate(R.id.action_nav_sign_in_to_nav_find_email)
            }

            edtEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Any non-empty text clears the field error and restores the cyan border. Emptying
                // the field leaves the current styling unchanged.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().isNotEmpty()) {
                        binding.edtEmail.error = null
                        binding.edtEmail.background = DrawableResolver.resolve(binding.root.context, R.drawable.bg_border_cyan)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}

            })

            edtPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().isNotEmpty()) {
                        binding.passwordLayout.error = null
                        binding.passwordLayout.background = DrawableResolver.resolve(binding.root.context, R.drawable.bg_border_cyan)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}

            })
        }
    }

    override fun handleUiState(uiState: AuthUiState) {
        val state = uiState
        when (state) {

            is LoadingState -> {
                binding.loading.show()
            }

            is Response -> {
                binding.loading.hide()
                if (activity != null) {
                    requireActivity().showToast(getString(R.string.welcome_to_app_name_vpn))
                }
                // Navigates by destination id, not by an action from this screen.
                navigate(R.id.nav_pro_benefits)
            }

            is AuthFailed -> {
                binding.loading.hide()
                val error = state.error
                if (activity != null) {
                    requireActivity().showToast(error)
                }
                // When the fragment is detached, context is null, so only the toast, if any,
                // appears and no field is marked.
                context?.let {
                    // The match is by exact string against the localized resources, so any other
                    // error message only produces the toast.
                    if (error == it.getString(R.string.email_is_required) || error == it.getString(R.string.this_account_not_enrolled)) {
                        binding.edtEmail.background =
                            DrawableResolver.resolve(
                                it,
                                R.drawable.bg_border_gradient
                            )
                        binding.edtEmail.error = error
                    } else if (error == it.getString(R.string.password_is_required) || error ==
                        it.getString(R.string.incorrect_password) || error == (it.getString(R.string.password) + " / " + it.getString(R.string.password_is_required))

                    ) {
                        binding.passwordLayout.background =
                            DrawableResolver.resolve(
                                it,
                                R.drawable.bg_border_gradient
                            )
                        binding.passwordLayout.error = error
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent("sign_in_screen")
        // Runs on every view creation, so returning to this screen asks billing to restore
        // purchases again.
        billingViewModel.restorePurchases()
    }
}
