/*
 * Wires a screen's view binding, view model and state rendering into the fragment lifecycle, with
 * injection inherited from InjectedFragment. Subclasses give the inflater and the view model. The
 * hooks run in a fixed order after the view is created, so click listeners can rely on views set
 * up in setupViews.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.billing.BillingViewModel
import app.ui.BaseViewModel
import inflater.BindingInflater
import kotlinx.coroutines.delay

/**
 * Base of the screens that name their binding inflater and view model as properties (the speed
 * test): B is the view binding, U the state the view model emits. The binding lives from
 * onCreateView to onDestroyView; once the view exists: setupViews, setupClickListeners, observeViewModel, state
 * collection (renderState for each state), logScreenView.
 */
abstract class BaseFragment<B : ViewBinding, U, V : BaseViewModel> : InjectedFragment() {

    /**
     * Null before onCreateView and after onDestroyView, so code that runs after a delay must check
     * it.
     */
    var binding: B? = null

    abstract val bindingInflater: BindingInflater<B>

    abstract val viewModel: BaseViewModel

    open fun setupViews() {}
    open fun setupClickListeners() {}
    open fun logScreenView() {}
    open fun renderState(uiState: U) {}
    open fun observeViewModel() {}

    /** Whether the user holds a subscription now: the activity's billing view model has a current purchase. */
    val isSubscribed: Boolean
        get() = ViewModelProvider(requireActivity())[BillingViewModel::class.java].purchaseLiveData.value != null

    /** The screen's step after its ad flow: leaves the screen as a back press does. */
    open fun showAds() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Waits duration ms while the screen stays open, then hands on to onAdFinished if the view still exists. */
    suspend fun showAdsIfEligible(duration: Long, onAdFinished: suspend () -> Unit) {
        // delay is cancellable, so if the caller's coroutine is cancelled during the wait,
        // onAdFinished never runs.
        delay(duration)
        if (isAdded && binding != null) onAdFinished()
    }

    /** The first of two chained waits; the same as showAdsIfEligible. */
    suspend fun showAdsIfEligible2(duration: Long, onAdFinished: suspend () -> Unit) {
        showAdsIfEligible(duration, onAdFinished)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root.
        val inflated = bindingInflater(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        observeViewModel()
        @Suppress("UNCHECKED_CAST")
        collectStates(viewModel) { renderState(it as U) }
        logScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
