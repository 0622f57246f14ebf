/*
 * Collects ads only while the fragment is at least STARTED. repeatOnLifecycle starts a fresh
 * collector on each start, cancels it on stop, and suspends until the fragment is destroyed.
 */
package app.speedtest

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment

class SpeedTestLifecycleLambda(val fragment: SpeedTestFragment, val activity: FragmentActivity) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { SpeedTestAdsCollector(fragment, activity).run() }
    }

}
