/*
 * Runs one sign-in screen action per call and returns Unit. The actions open a legal page, wire
 * listeners, submit credentials for registration, or navigate. SignInTextLinks builds instances
 * with codes 5, 6 and 7 for its clickable spans.
 */
package app.signin

import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.auth2.AuthViewModel
import app.auth2.RegisterUser
import app.ui.binding.SignInBinding
import ui.ViewUtils
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signin_fragment.SignInFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Click handlers of the sign-in screen, selected by [action].
class SignInClickAction(
    val fragment: SignInFragment,
    val action: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> {
                // Skipped while the fragment has no context; the cast requires that context to be
                // a ContextWrapper.
                fragment.context?.let {
                    com.bumptech.glide.ViewExtensions.openUrl(it as ContextWrapper, "https://app.example/privacypolicy")
                }
            }
            1 -> fragment.setupListeners()
            2 -> {

                // Requires a SignInBinding to be present, so this branch can run only while the
                // fragment's view exists.
                val binding = fragment.binding!! as SignInBinding

                val activity: FragmentActivity? = fragment.activity
                if (activity != null) {
                    ViewUtils.hideKeyboard(activity)
                }

                // Both values are read on the calling thread before the coroutine starts, so the
                // IO block never touches the views.
                val email: String = binding.emailInput.text?.trim().toString()

                val password = binding.passwordInput.text?.trim().toString()

                val authViewModel: AuthViewModel = fragment.authViewModel

                // Registration runs on Dispatchers.IO within the view model's scope, so it
                // outlives the fragment's view and is cancelled only when the view model is
                // cleared.
                authViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = { RegisterUser(authViewModel, email, password)() }
                )
            }
            3 -> {
                if (fragment.activity!= null) {
                    ViewUtils.navigate(fragment, R.id.action_to_auth, null)
                }
            }
            // Codes 4 and 5 both navigate to sign-up.
            4 -> {
               ViewUtils.navigate(fragment, R.id.action_to_signUp, null)
            }
            5 -> {
                ViewUtils.navigate(fragment, R.id.action_to_signUp, null)
            }

            6 -> {
                fragment.context?.let {
                    com.bumptech.glide.ViewExtensions.openUrl(it as ContextWrapper, "https://app.example/terms-and-conditions")
                }
            }

            else -> {
                fragment.context?.let {
                    com.bumptech.glide.ViewExtensions.openUrl(it as ContextWrapper, "https://app.example/privacypolicy")
                }
            }
        }
        return Unit
    }
}
