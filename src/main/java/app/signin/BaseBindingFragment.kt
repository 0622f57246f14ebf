/*
 * A fragment base on InjectedFragment that owns a view binding and routes view-model states to
 * handleUiState through collectStates. Unlike a nullable binding, this getter throws outside the
 * view's lifetime. Hooks can therefore use it directly but must not touch it after onDestroyView.
 */
package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.BaseViewModel
import base.InjectedFragment
import inflater.BindingInflater

/**
 * Base of the sign-in screen: B is the view binding (present from onCreateView to onDestroyView),
 * U the state the view model emits, V the view model. Once the view exists: setupViews,
 * setupListeners, then every state the view model emits goes to handleUiState while the screen is
 * started.
 */
abstract class BaseBindingFragment<B : ViewBinding, U, V : BaseViewModel> : InjectedFragment() {

    private var viewBinding: B? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, for
     * example from a callback that outlives the view.
     */
    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding used outside the view's lifetime")

    abstract fun getBindingInflater(): BindingInflater<B>

    abstract fun getViewModel(): BaseViewModel

    open fun setupViews() {}
    open fun setupListeners() {}
    open fun handleUiState(uiState: U) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = getBindingInflater()(inflater, container, false)
        viewBinding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before setupListeners, and both run before collectStates is called, so
        // listeners can rely on views that are already configured.
        setupViews()
        setupListeners()
        // Each state is cast to U unchecked, and getViewModel() is called once per created view.
        @Suppress("UNCHECKED_CAST")
        collectStates(getViewModel()) { handleUiState(it as U) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
