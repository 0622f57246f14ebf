package app.settings.lambda

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.settings_fragment.SettingsFragment

/**
 * Supplies the hosting activity's view-model store, creation extras or factory,
 * or the fragment itself, chosen by [caseIndex].
 */
class FragmentOwnerLambda(
    @JvmField val fragment: SettingsFragment,
    @JvmField val caseIndex: Int
) : Function0<Any?> {
    /**
     * requireActivity throws IllegalStateException while the fragment is not attached, so cases 0
     * to 2 are only valid between attach and detach.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
