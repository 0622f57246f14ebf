/*
 * Suspends the calling coroutine for 500 ms, then starts the splash flow with true; cancelling
 * during the delay skips the start.
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import kotlinx.coroutines.delay

class DelayedSplashNavigation(
    private val fragment: SplashFragment
) {
    suspend fun navigate() {
        delay(500)
        fragment.startFlowWith(true)
    }
}
