/*
 * A suspending function value whose one step builds a fresh DelayedSplashNavigation for the
 * fragment and calls navigate; it does not use the coroutine scope it receives.
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The premium user's splash load (SplashTimeoutAction kind 0 with flag true): no ad is waited for,
 * the screen goes on after DelayedSplashNavigation's short pause.
 */
class SplashLoadTask(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedSplashNavigation(fragment).navigate()
    }
}
