/*
 * Returns, by kind, the hosting activity's view-model store (0), creation extras (1) or provider
 * factory (2); other kinds return the fragment, and requireActivity throws when the fragment is
 * detached.
 */
package app.account.screen

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account.AccountFragment

class ActivityViewModelSource(
    private val fragment: AccountFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
