/*
 * Returns the host activity's ViewModel store, default creation extras or default factory, chosen
 * by producerIndex. Any other index returns the fragment itself.
 */
package app.feedback

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment

class ActivityViewModelSource(
    private val launcherOwner: FeedBackFragment,
    private val producerIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        // requireActivity throws if the fragment is not attached. The result is typed Any, so the
        // caller must cast it.
        return when (producerIndex) {
            0 -> launcherOwner.requireActivity().viewModelStore
            1 -> launcherOwner.requireActivity().defaultViewModelCreationExtras
            2 -> launcherOwner.requireActivity().defaultViewModelProviderFactory
            else -> launcherOwner
        }
    }
}
