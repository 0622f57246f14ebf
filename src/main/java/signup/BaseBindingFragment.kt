/*
 * Base fragment for the sign-up screen. It keeps its binding in a public nullable field and routes
 * view-model states to render. It also offers link opening and a form check that stops at the
 * first failing rule.
 */
package signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.ui.BaseViewModel
import base.InjectedFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import extensions.openWeb
import inflater.BindingInflater

/**
 * Base of the sign-up screen: B is the view binding (b, present from onCreateView to
 * onDestroyView), U the state the view model emits, V the view model. Once the view exists:
 * bindLinks, bindListeners, then every state the view model emits goes to render while the screen
 * is started.
 */
abstract class BaseBindingFragment<B : ViewBinding, U, V : BaseViewModel> : InjectedFragment() {

    /**
     * This is null outside the view's lifetime, and no accessor throws for it, so callers must
     * handle null themselves.
     */
    var b: B? = null

    abstract fun bindingInflater(): BindingInflater<B>

    abstract fun viewModel(): BaseViewModel

    open fun bindLinks() {}
    open fun bindListeners() {}
    open fun render(state: U) {}

    /** Opens the address in a browser. */
    fun openUrl(url: String) {
        // requireContext throws if the fragment is not attached.
        requireContext().openWeb(url)
    }

    /**
     * Marks the first field the form can't be sent with (an empty email or password, or a
     * confirmation that differs from the password) and says whether there was one.
     */
    fun isFormInValid(email: EditText, password: EditText, confirmation: EditText): Boolean {
        // Rules are checked in order, and only the first failing field gets an error. A blank
        // email together with mismatched passwords marks only the email. Errors set on other
        // fields earlier are not cleared here.
        when {
            email.text.isNullOrBlank() -> email.error = getString(R.string.email_is_required)
            password.text.isNullOrBlank() -> password.error = getString(R.string.password_is_required)
            // The passwords are compared as plain strings, so "abc" and "abc " differ. This branch
            // is reached only when both the email and the password are non-blank.
            password.text.toString() != confirmation.text.toString() -> confirmation.error = getString(R.string.password_mismatch)
            else -> return false
        }
        // true means invalid, matching the name; a valid form returns false from the else branch.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        val inflated = bindingInflater()(inflater, container, false)
        b = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLinks()
        bindListeners()
        // The cast to U is unchecked, so a state of another type fails only where render uses it.
        @Suppress("UNCHECKED_CAST")
        collectStates(viewModel()) { render(it as U) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy that the fragment would otherwise keep after its view is
        // destroyed.
        b = null
    }
}
