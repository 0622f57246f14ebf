/*
 * Collects the analytics view model's flow into a collector adapter of kind 1 that is bound to the
 * fragment and activity. It suspends until the flow completes or the caller is cancelled.
 */
package app.alretia

import androidx.fragment.app.FragmentActivity
import app.speedtest.FlowCollectorAdapter
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment

internal class StateCollectJob(
    private val fragment: AlreTiaFragment,
    private val activity: FragmentActivity,
) {
    suspend fun execute() {
        fragment.analyticsViewModel.flowHolder.collect(
            FlowCollectorAdapter(1, fragment, activity)
        )
    }
}
