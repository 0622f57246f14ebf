package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment
import app.splash.MultiCollector

// Collects the banner ad state of the view model for the servers screen
suspend fun ServersFragment.collectServersState() {
    // Suspends for as long as the flow runs; each state goes to the collector in mode 11.
    analyticsViewModel.adState.collect(MultiCollector(this, 11))
}
