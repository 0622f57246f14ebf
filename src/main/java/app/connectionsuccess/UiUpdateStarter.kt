/*
 * Runs UiUpdateJob on the main dispatcher each time the fragment reaches RESUMED, cancelling it
 * when the fragment leaves RESUMED.
 */
package app.connectionsuccess

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConnectionSuccessFragment.UiUpdateStarter() {
    // RESUMED is stricter than the STARTED used by the other collectors, so the job stops as soon
    // as the fragment pauses.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        withContext(Dispatchers.Main) {
            UiUpdateJob(this@UiUpdateStarter, null).invoke(this, null)
        }
    }
}
