/*
 * A suspending function value run in a coroutine; it does not use the scope it is given.
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import kotlinx.coroutines.CoroutineScope
import splash.SplashEvent

/**
 * The agree button's work (SplashFragmentAction kind 8): the consent goes to the view model's
 * events as OpenMainFlow, which the fragment collects and answers with openMainFlowAlt (acceptance
 * stored, then the first-run or the timed flow).
 */
class SplashResumeTask(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sending the consent through the events flow routes it via SplashStateCollector, the same
        // path the other splash events take.
        fragment.splashViewModel.events.emit(SplashEvent.OpenMainFlow)
    }
}
