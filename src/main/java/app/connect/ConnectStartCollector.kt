/*
 * Runs ConnectStartBlock each time the fragment's lifecycle reaches STARTED and cancels it when
 * the lifecycle drops below STARTED.
 */
package app.connect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

suspend fun ConnectFragment.ConnectStartCollector() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { ConnectStartBlock() }
}
