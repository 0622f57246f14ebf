/*
 * Returns one piece of the fragment's host activity by kind: 0 its view-model store, 1 its
 * creation extras, 2 its default factory. Kind 3 and any other kind return the fragment itself.
 */
package app.location

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.location_fragment.LocationFragment

class ActivityStoreSupplier(
    private val fragment: LocationFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            else -> fragment
        }
    }
}
