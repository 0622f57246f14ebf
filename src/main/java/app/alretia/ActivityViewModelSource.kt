/*
 * Returns one of the host activity's view-model store, default creation extras or default factory,
 * chosen by kind (0 or 3, 1 or 4, 2 or 5), and returns the fragment itself for any other kind.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment

internal class ActivityViewModelSource(
    private val fragment: AlreTiaFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0, 3 -> fragment.requireActivity().viewModelStore
        1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
        2, 5 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
