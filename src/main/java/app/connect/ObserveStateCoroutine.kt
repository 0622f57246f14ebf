/*
 * Feeds every value of the shared view model's state into a ConnectFragmentCollector, suspending
 * for as long as the collection runs.
 */
package app.connect

import app.collectors.ConnectFragmentCollector
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

class ObserveStateCoroutine(private val fragment: ConnectFragment) {
    suspend fun run() {
        fragment.sharedViewModel.state.collect(ConnectFragmentCollector(fragment, 6))
    }
}
