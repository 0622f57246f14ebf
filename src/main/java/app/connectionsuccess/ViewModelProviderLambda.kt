/*
 * Returns one of the hosting activity's ViewModel components, chosen by caseIndex, or the fragment
 * itself.
 */
package app.connectionsuccess

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment

class ViewModelProviderLambda(val fragment: ConnectionSuccessFragment, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when(caseIndex) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // cases 0 to 2 must run only while attached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            // Case 3 and any other index return the fragment itself.
            3 -> fragment
            else -> fragment
        }
    }
}
