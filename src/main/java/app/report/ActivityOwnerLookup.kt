/*
 * Returns one value per call, chosen by kind: the host activity's view model store, creation
 * extras or provider factory for kinds 0 to 2, and the fragment itself otherwise.
 */
package app.report

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment

class ActivityOwnerLookup(
    private val fragment: ConnectionReportFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke() = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
