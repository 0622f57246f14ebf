/*
 * Supplies a ViewModel provider factory on demand, preferring the one from a lazily resolved owner
 * and falling back to the fragment's own default factory.
 */
package app.connectionsuccess

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment

/**
 * Every caseIndex currently takes the same path, so the index has no effect on the result.
 */
class DefaultFactoryLambda(val fragment: ConnectionSuccessFragment, val lazyOwner: Lazy<ViewModelStoreOwner>, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when(caseIndex) {
            0 -> {
                // Reading lazyOwner.value resolves the lazy on the first call; an owner that is
                // not a HasDefaultViewModelProviderFactory yields null here, which triggers the
                // fragment fallback.
                val owner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
