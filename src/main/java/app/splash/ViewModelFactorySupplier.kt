/*
 * Reads the lazy owner on each invoke, which forces its initialization, and returns the owner's
 * default factory when it implements HasDefaultViewModelProviderFactory, else the splash
 * fragment's own.
 */
package app.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment

/**
 * Selects a ViewModel factory for Fragments: the owner's default factory
 * when the owner provides one, otherwise the factory of the Fragment itself.
 */
class ViewModelFactorySupplier(
    private val fragment: SplashFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val owner = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        // Every kind, including values other than 0 and 1, gives the same result, so kind never
        // changes the outcome.
        return when (kind) {
            0 -> owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            1 -> owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
