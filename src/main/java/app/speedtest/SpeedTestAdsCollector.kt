/*
 * Collects the fragment's ads flow with a kind-0 FlowCollectorAdapter, so each native ad state
 * updates the speed test ad frame.
 */
package app.speedtest

import androidx.fragment.app.FragmentActivity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment

class SpeedTestAdsCollector(val fragment: SpeedTestFragment, val activity: FragmentActivity) {
    suspend fun run() {
        fragment.analyticsViewModel.adsFlow.collect(FlowCollectorAdapter(0, fragment, activity))
    }

}
