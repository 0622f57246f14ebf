/*
 * Runs collectConnectionState whenever the fragment is at least STARTED, cancelling it below that
 * and restarting on return.
 */
package app.servers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectWhenStarted(fragment: ServerListFragment2) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectConnectionState(fragment)
    }
}
