/*
 * A shared fragment base for the split tunnelling screen: it fills the ad fields once on attach,
 * inflates the binding, runs the setup hooks, and then collects the view model's state and back
 * presses while the view is started. ScreenStateHolder is the contract a view model meets so that
 * the base can collect it.
 */
package app.alretia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.consent.FragmentComponent
import ads.nativedialog.NativeAdDialogManager
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import hilt.FragmentComponentManager
import interstitial.InterstitialAdsConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A screen view model the base collects: state values go to renderState, backPresses leave the screen. */
interface ScreenStateHolder {
    val state: Flow<Any?>
    val backPresses: Flow<Unit>
}

/**
 * Base of the split tunnelling screen: B is the binding (live from onCreateView to onDestroyView), U
 * the state the view model emits, V the view model. Once the view exists: setupRecyclerView,
 * setupListeners, then each state goes to renderState; logScreenView last.
 */
abstract class BaseFragment<B : ViewBinding, U, V> : Fragment() where V : ViewModel, V : ScreenStateHolder {

    /**
     * Called with attachToParent false, because the fragment manager adds the returned root to the
     * container itself.
     */
    abstract val viewModelFactory: (LayoutInflater, ViewGroup?, Boolean) -> B

    private var _binding: B? = null
    /**
     * Throws when used outside the view's lifetime, for example from a coroutine that outlives
     * onDestroyView.
     */
    val binding: B get() = _binding ?: throw IllegalStateException("binding used outside the view's lifetime")

    abstract fun getViewModel(): V
    open fun logScreenView() {}
    open fun renderState(uiState: U) {}
    open fun setupRecyclerView() {}
    open fun setupListeners() {}
    open fun loadAds() {}

    /**
     * This guard means that attaching the same instance again does not look up the component a
     * second time.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the screen's injected fields from the app component, once.
        if (!injected && this is AlreTiaFragment) {
            injected = true
            val app = (FragmentComponentManager(this).generatedComponent() as FragmentComponent).appComponent
            interstitialAdsConfig = app.provider23.get() as InterstitialAdsConfig
            fullScreenNativeManager = app.provider26.get() as NativeAdDialogManager
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = viewModelFactory(inflater, container, false)
        _binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
        val model = getViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every START; with a replaying flow such as
            // AlreTiaViewModel's, the last state is delivered again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Back presses are collected in a child coroutine, because the state collect below
                // never returns and would otherwise hold them back.
                launch { model.backPresses.collect { requireActivity().onBackPressedDispatcher.onBackPressed() } }
                model.state.collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    renderState(value as U)
                }
            }
        }
        // Runs once per view creation; the view is not STARTED yet at this point, so no state has
        // been rendered.
        logScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, for example on the back stack, and
        // must not keep the old view tree alive.
        _binding = null
    }
}
