/*
 * A fragment base whose subclasses supply an inflater and a view model and override only the hooks
 * they need. onAttach runs before any view exists. It gives the connection report fragment its
 * interstitial config and native dialog manager from the app component; other subclasses get
 * nothing there.
 */
package app.report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import ads.nativedialog.NativeAdDialogManager
import app.consent.FragmentComponent
import app.ui.BaseViewModel
import binding.BindingInflater
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment
import hilt.FragmentComponentManager
import interstitial.InterstitialAdsConfig
import kotlinx.coroutines.launch

/**
 * Base of the connection report screen: B is the view binding (present from onCreateView to
 * onDestroyView), U the state the view model emits, V the view model. Once the view exists:
 * bindListeners, then every state goes to render while the screen is started; trackScreen runs
 * once, and showAd once the view has been laid out.
 */
abstract class PingRound<B : ViewBinding, U, V : BaseViewModel> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so hooks must check it rather than assume
     * a view.
     */
    var binding: B? = null

    val b: B? get() = binding

    /**
     * The cast to V is unchecked, so a wrong viewModel() fails only where the result is used as
     * its concrete type; each read calls viewModel() again.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: V get() = viewModel() as V

    abstract fun bindingInflater(): BindingInflater<B>

    abstract fun viewModel(): BaseViewModel

    open fun trackScreen() {}
    open fun showAd() {}
    open fun render(state: U) {}
    open fun bindListeners() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The report's dependencies come from the app component, as for the other screens.
        val appComponent = (FragmentComponentManager(this).generatedComponent() as FragmentComponent).appComponent
        (this as? ConnectionReportFragment)?.let {
            // The provider results are cast to the field types, so a provider bound to another
            // type throws ClassCastException at attach time.
            it.interstitialAdsConfig = appComponent.provider23.get() as InterstitialAdsConfig
            it.fullScreenNativeManager = appComponent.provider26.get() as NativeAdDialogManager
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // manager.
        val inflated = bindingInflater()(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        val model = viewModel()
        // Collection lives in the view's lifecycle scope and is cancelled below STARTED, then
        // restarted each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.state.collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    render(value as U)
                }
            }
        }
        // Runs on every created view, so a view recreated after back navigation tracks the screen
        // again.
        trackScreen()
        // post defers showAd to a later main-thread message, after onViewCreated has returned and
        // the pending layout is queued.
        view.post { showAd() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps a fragment that outlives its view on the back stack from
        // holding the old view tree.
        binding = null
    }
}
