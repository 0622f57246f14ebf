/*
 * Waits 100 ms, then asks the fragment to show its ads through runOnFragment; cancellation during
 * the delay skips that call.
 */
package app.speedtest

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment
import kotlinx.coroutines.delay

class SpeedTestDelayedAdLambda(val fragment: SpeedTestFragment) {
    suspend fun run() {
        delay(100L)
        com.bumptech.glide.ViewExtensions.runOnFragment(fragment) { (fragment as SpeedTestFragment).showAds() }
    }

}
