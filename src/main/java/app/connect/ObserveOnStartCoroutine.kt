/*
 * Collects the connect screen's status each time its lifecycle reaches STARTED; repeatOnLifecycle
 * cancels the collection on stop and starts a fresh one on the next start.
 */
package app.connect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

class ObserveOnStartCoroutine(private val fragment: ConnectFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val observeStatus = ObserveStatusCoroutine2(fragment)
            observeStatus.run(this)
        }
    }
}
