/*
 * Collects the banner ad view model's ad state into a MultiCollector while the premium fragment is
 * at least started.
 */
package app.premium.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.splash.MultiCollector
import banner.BannerAdViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment

internal class PremiumLifecycleCollector(private val fragment: PremiumFragment) {

    suspend fun run() {
        // Collection is cancelled on stop and restarted on start, and run stays suspended until
        // the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val bannerVm = fragment.adsViewModel as BannerAdViewModel
            bannerVm.adState.collect(MultiCollector(fragment, 9))
        }
    }
}
