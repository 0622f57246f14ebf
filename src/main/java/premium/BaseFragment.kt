package premium

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.consent.FragmentComponent
import app.ui.BaseViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import hilt.FragmentComponentManager
import interstitial.InterstitialAdsConfig

/**
 * Base of the premium screen: app.ui.BaseFragment with the hooks the screen overrides.
 * initArguments runs when the fragment is created (before any view exists), observeData once the
 * view is set up; _binding is the binding while the view exists, null otherwise. On attach the
 * screen's injected field is filled, as Hilt does for its @AndroidEntryPoint.
 */
abstract class BaseFragment<B : ViewBinding, U, V : BaseViewModel> : app.ui.BaseFragment<B, U, V>() {

    val _binding: B? get() = binding

    open fun initArguments() {}

    open fun observeData() {}

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The premium screen's @Inject field, filled from the app component once.
        if (!injected && this is PremiumFragment) {
            injected = true
            val app = (FragmentComponentManager(this).generatedComponent() as FragmentComponent).appComponent
            interstitialAdsConfig = app.provider23.get() as InterstitialAdsConfig
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }
}
