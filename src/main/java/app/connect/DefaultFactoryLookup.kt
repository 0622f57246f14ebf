/*
 * No-argument function that returns the default ViewModel factory of the lazily supplied owner, or
 * the fragment's own factory when there is none.
 */
package app.connect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

class DefaultFactoryLookup(val fragment: ConnectFragment, val viewModelLazy: Lazy<ViewModelStoreOwner>, val selector: Int) : kotlin.jvm.functions.Function0<kotlin.Any?> {
    override fun invoke(): kotlin.Any? {
        // The safe cast gives null for an owner without HasDefaultViewModelProviderFactory, so
        // such an owner also falls back to the fragment's factory.
        val owner: HasDefaultViewModelProviderFactory? = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        val factory = owner?.defaultViewModelProviderFactory

        return factory ?: fragment.defaultViewModelProviderFactory;
    }
}
