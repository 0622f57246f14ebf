/*
 * Returns, by kind, the hosting activity's ViewModelStore (0), default creation extras (1) or
 * default factory (2), so a view model comes from the activity's scope. Any other kind returns the
 * fragment itself.
 */
package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment

class ActivityStoreProvider(private val fragment: ServersFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
