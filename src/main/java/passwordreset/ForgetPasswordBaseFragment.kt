/*
 * Owns a view binding for the lifetime of the fragment's view and feeds the view model's states
 * into handleUiState. Subclasses supply the inflater function and the view model and override the
 * hooks they need. onViewCreated calls the three init hooks in a fixed order before it starts
 * collecting states, so listeners exist before the first state arrives.
 */
package passwordreset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.BaseViewModel
import base.InjectedFragment

/**
 * Base of the password and account screens: B is the view binding (present from onCreateView to
 * onDestroyView), U the state the view model emits, V the view model. Once the view exists:
 * initData, initViews, initListeners, then every state the view model emits goes to handleUiState
 * while the screen is started.
 */
abstract class ForgetPasswordBaseFragment<B : ViewBinding, U, V : BaseViewModel> : InjectedFragment() {

    /**
     * This is null before onCreateView and after onDestroyView, and the binding getter throws in
     * those windows.
     */
    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding used outside the view's lifetime")

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B

    abstract fun getViewModel(): V

    open fun initData() {}
    open fun initViews() {}
    open fun initListeners() {}
    open fun handleUiState(uiState: U) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val inflated = bindingInflater()(inflater, container, false)
        viewBinding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViews()
        initListeners()
        // The cast to U is unchecked, so a state of another type fails only where the subclass's
        // handleUiState uses it.
        @Suppress("UNCHECKED_CAST")
        collectStates(getViewModel()) { handleUiState(it as U) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment, which outlives its view, stops holding the destroyed view
        // hierarchy.
        viewBinding = null
    }
}
