/*
 * Supplies the ViewModel factory for a lazily resolved store owner: that owner's default factory
 * when it provides one, otherwise the fragment's own default factory.
 */
package app.speedtest

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment

class SpeedTestViewModelFactoryProvider(val fragment: SpeedTestFragment, val viewModelLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Both branches compute the same result, so kind does not change the factory returned.
        when (kind) {
            0 -> {
                // Reading value resolves the lazy owner on the first factory request if it was not
                // resolved before.
                val backStackEntry = viewModelLazy.value as ViewModelStoreOwner
                return (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val backStackEntry = viewModelLazy.value as ViewModelStoreOwner
                return (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }

}
