/*
 * Maps each event to one fragment call, and subclasses match their parent's branch: EnabledPlan,
 * DisabledPlan and FallbackState all start the privacy flow, and TimeoutState starts the timed
 * navigation.
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import kotlinx.coroutines.flow.FlowCollector
import splash.SplashEvent

/**
 * Collector of the splash view model's events (FlowCollectContinuation and FlowCollectAltContinuation
 * are its frames): each event starts the screen's matching flow, as SplashFragment.onViewReady does;
 * a failing handler does not end collection.
 */
class SplashStateCollector(private val fragment: SplashFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any exception a handler throws is caught and dropped here, so the next event is still
        // delivered.
        runCatching {
            when (value) {
                is SplashEvent.NavigateToPrivacy -> fragment.startPrivacyFlow()
                is SplashEvent.ShowTimedNavigation -> fragment.startNavigation()
                is SplashEvent.StartPremiumFlow -> fragment.startPremiumFlow()
                is SplashEvent.OpenMainFlow -> fragment.openMainFlowAlt()
            }
        }
    }
}
