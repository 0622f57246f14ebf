/*
 * Resolves a view model provider factory from the lazily supplied owner, and falls back to the
 * fragment's own default factory when that owner does not provide one.
 */
package app.report

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment

class ViewModelFactoryLookup(
    private val fragment: ConnectionReportFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {

    // Every kind resolves the factory the same way
    override fun invoke(): Any {
        // Reading viewModelLazy.value creates the owner on first use, and kind is not read.
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
