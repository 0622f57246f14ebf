/*
 * Supplies a ViewModelProvider.Factory. It forces viewModelLazy, treats the result as a
 * ViewModelStoreOwner, and returns that owner's default factory when it has one. Otherwise it
 * falls back to the fragment's default factory. Both kind branches run the same steps.
 */
package app.location

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.location_fragment.LocationFragment

class ViewModelFactorySupplier(
    private val fragment: LocationFragment,
    private val viewModelLazy: Lazy<*>,
    private val kind: Int
) : () -> Any {

    override fun invoke(): ViewModelProvider.Factory {
        return when (kind) {
            0 -> {
                // Reading value starts the lazy if it has not run yet. The cast throws if the
                // result is not a ViewModelStoreOwner.
                val owner = viewModelLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) {
                    // This return leaves invoke from inside let, so the fragment fallback below
                    // runs only for owners without a default factory.
                    owner.defaultViewModelProviderFactory.let { factory ->
                        return factory
                    }
                }
                fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory.let { factory ->
                        return factory
                    }
                }
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
