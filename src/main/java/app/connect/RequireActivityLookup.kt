/*
 * By selector it returns part of the host activity's ViewModel setup: 0 or 3 the store, 1 or 4 the
 * creation extras, 2 or 5 the factory, any other value the fragment.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

class RequireActivityLookup(val selector: Int, val fragment: ConnectFragment) : kotlin.jvm.functions.Function0<kotlin.Any?> {
    override fun invoke(): kotlin.Any? {
        return when (selector) {
            // requireActivity throws IllegalStateException if the fragment isn't attached.
            0, 3 -> fragment.requireActivity().viewModelStore
            1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
            2, 5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
