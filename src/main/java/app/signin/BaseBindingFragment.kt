package app.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.ui.BaseViewModel
import base.injectFields
import inflater.BindingInflater
import kotlinx.coroutines.launch
import viewmodel.DefaultViewModelFactories

/**
 * Base of the sign-in screen: B is the view binding (present from onCreateView to onDestroyView),
 * U the state the view model emits, V the view model. Once the view exists: setupViews,
 * setupListeners, then every state the view model emits goes to handleUiState while the screen is
 * started.
 */
abstract class BaseBindingFragment<B : ViewBinding, U, V : BaseViewModel> : Fragment() {

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding used outside the view's lifetime")

    abstract fun getBindingInflater(): BindingInflater<B>

    abstract fun getViewModel(): BaseViewModel

    open fun setupViews() {}
    open fun setupListeners() {}
    open fun handleUiState(uiState: U) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectFields()
    }

    /** The screen's view models are built as the activity's are (those with injected arguments from the app component). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = getBindingInflater()(inflater, container, false)
        viewBinding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        val model = getViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.state.collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    handleUiState(value as U)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
