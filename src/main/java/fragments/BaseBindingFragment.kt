/*
 * Gives screens a shared binding lifetime, a back-press hook and state collection. The binding
 * lives from onCreateView to onDestroyView, and onViewCreated ties the back callback to the view's
 * lifecycle before it runs the subclass hooks. States come through InjectedFragment's
 * collectStates from the view model that provideViewModel returns.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import app.ui.BaseViewModel
import base.InjectedFragment

/**
 * Base of the screens that name their hooks inflater/provideViewModel/bindViews/onScreenShown/
 * onUiStateChanged (the connection success screen): B is the view binding, U the state the view
 * model emits, V the view model. Once the view exists the hooks run in this order: bindViews,
 * setupListeners, state collection (onUiStateChanged for each state while started), onScreenShown.
 * The screen's @Inject fields and view models come from InjectedFragment.
 */
abstract class BaseBindingFragment<B : ViewBinding, U, V : BaseViewModel> : InjectedFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: B? = null

    /**
     * The view's binding. Outside the view's lifetime it holds null although typed B, so the
     * screens' `binding != null` checks still tell whether the view exists.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = _binding as B

    abstract fun inflater(): (LayoutInflater, ViewGroup?, Boolean) -> B

    /**
     * Called on every onViewCreated, and the view model it returns is the one whose states are
     * collected.
     */
    abstract fun provideViewModel(): V

    open fun bindViews() {}
    open fun setupListeners() {}
    open fun onScreenShown() {}
    open fun onUiStateChanged(uiState: U) {}

    /** Back press on this screen; by default the activity handles it as if the screen took no part. */
    open fun handleBackPress() {
        // Disabling this callback for the one dispatch passes the press on to the next enabled
        // callback or the activity's default. Enabling it again keeps the screen's hook for the
        // next press.
        backCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        backCallback.isEnabled = true
    }

    /**
     * Enabled from the start. Its registration is tied to viewLifecycleOwner, so it is removed
     * when the view is destroyed and can be added again for a new view.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val inflated = inflater()(inflater, container, false)
        _binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        bindViews()
        setupListeners()
        @Suppress("UNCHECKED_CAST")
        collectStates(provideViewModel()) { onUiStateChanged(it as U) }
        onScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be garbage-collected while the fragment
        // itself stays on the back stack.
        _binding = null
    }
}
