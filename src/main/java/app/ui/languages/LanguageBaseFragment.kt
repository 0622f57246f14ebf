/*
 * Runs the language screen's setup around the fragment lifecycle and owns its view binding. The
 * binding is created in onCreateView from the subclass's inflater and cleared in onDestroyView.
 * initViews and setupListeners run only after the binding exists, so they may use it freely.
 * Subclasses supply the inflater and the view model and override whichever hooks they need.
 */
package app.ui.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.BaseViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.languages_fragment.LanguageFragment
import inflater.BindingInflater

/**
 * Base of the language screen: B is the binding (live from onCreateView to onDestroyView), U the
 * state type, V the view model. onCreate runs onCreateSetup; once the view exists, initViews and
 * setupListeners. checkAndRedirect leaves the screen: the language screen restarts VPNActivity.
 */
abstract class LanguageBaseFragment<B : ViewBinding, U, V : BaseViewModel> : Fragment() {
    private var _binding: B? = null

    /**
     * Throws instead of returning null, so a late callback that touches the view fails at once
     * rather than silently.
     */
    val binding: B get() = _binding ?: throw IllegalStateException("binding used outside the view's lifetime")

    abstract fun getViewModel(): BaseViewModel
    abstract fun createBindingInflater(): BindingInflater<B>

    open fun onCreateSetup() {}
    open fun initViews() {}
    open fun setupListeners() {}

    open fun checkAndRedirect() {
        (this as? LanguageFragment)?.openVpnActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateSetup()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val inflated = createBindingInflater()(inflater, container, false)
        _binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
