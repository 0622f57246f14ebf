/*
 * Supplies the activity's view model store (kind 0), its default creation extras (1) or its
 * default factory (2), and otherwise the fragment itself. Values are read afresh on each call, so
 * view models built from them are shared with the activity.
 */
package app.premium.callbacks

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment

internal class PremiumOwnerAccessor(
    private val fragment: PremiumFragment,
    private val kind: Int
) : () -> Any {

    override operator fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
