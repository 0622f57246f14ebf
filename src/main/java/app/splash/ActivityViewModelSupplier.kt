/*
 * Returns one of three activity-scoped ViewModel objects per call, chosen by kind, so it can serve
 * as a lazy supplier for ViewModel lookup; kinds 0–2 and 3–5 give the same results.
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment

class ActivityViewModelSupplier(
    private val fragment: SplashFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // requireActivity throws when the fragment is not attached, so invoke must run after
        // attachment; any kind outside 0..5 returns the fragment itself.
        return when (this.kind) {
            // 0, 3: return the activity's viewModelStore
            0, 3 -> fragment.requireActivity().viewModelStore
            // 1, 4: return the default extras from the activity
            1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
            // 2, 5: return the default view model factory from the activity
            2, 5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
