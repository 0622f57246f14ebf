/*
 * Subclasses supply an inflater and override the open hooks, which do nothing by default;
 * onViewCreated registers the back callback and runs the hooks, and onDestroyView drops the
 * binding.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import base.InjectedFragment

/**
 * Base of the app's screens: B is the view binding, U the state the view model emits, V the view
 * model. The binding lives from onCreateView to onDestroyView; once the view exists the hooks run
 * in this order: initViews, setupViews, setupListeners, setupClickListeners, state collection
 * (renderState/handleUiState for each state), onViewReady, logScreenView. showAds is the screen's
 * own step (the location screen's connect), run only where the screen calls it.
 */
abstract class BaseFragment<B : ViewBinding, U, V : BaseViewModel> : InjectedFragment() {

    /**
     * Null before onCreateView and after onDestroyView; in those windows requireBinding throws
     * instead of returning null.
     */
    var binding: B? = null

    /** Last value passed to updateScreenState (the screen's lifecycle step as the screen reports it). */
    var screenState = 0

    abstract fun getViewModel(): BaseViewModel

    /** The binding's inflater; screens override this or getBindingInflater. */
    open fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B = getBindingInflater()

    /**
     * The default throws, so a screen that overrides neither inflater fails at onCreateView.
     */
    open fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B =
        throw IllegalStateException("${javaClass.name} names no binding inflater")

    fun requireBinding(): B = binding ?: throw IllegalStateException("binding used outside the view's lifetime")

    open fun initViews() {}
    open fun setupViews() {}
    open fun setupListeners() {}
    open fun setupClickListeners() {}
    open fun onViewReady() {}
    open fun showAds() {}
    open fun logScreenView() {}
    open fun onResumeAction() {}
    open fun renderState(uiState: U) {}
    open fun handleUiState(uiState: U) {}

    /** Back press on this screen; by default the activity handles it as if the screen took no part. */
    open fun handleBackPress() {
        // Disabling this callback first makes the dispatcher pass the press to the next enabled
        // callback or to the activity's default, instead of calling back here forever; the
        // callback is re-enabled afterwards.
        backCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        backCallback.isEnabled = true
    }

    fun updateScreenState(state: Int) {
        screenState = state
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val inflated = createBindingInflater()(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because it is tied to the view lifecycle, the callback is removed when the view is
        // destroyed, so a recreated view adds it again without duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initViews()
        setupViews()
        setupListeners()
        setupClickListeners()
        // Each value the view model emits is cast to U without a check, so a value of another type
        // fails only where an override uses it as U.
        collectStates(getViewModel()) { value ->
            @Suppress("UNCHECKED_CAST")
            val state = value as U
            renderState(state)
            handleUiState(state)
        }
        onViewReady()
        logScreenView()
    }

    override fun onResume() {
        super.onResume()
        onResumeAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment instance lives
        // on.
        binding = null
    }
}
