/*
 * Runs the state collection only while the fragment is at least started: it is cancelled on stop
 * and restarted on each new start. execute suspends until the lifecycle is destroyed.
 */
package app.alretia

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment

internal class LifecycleCollectJob(
    private val fragment: AlreTiaFragment,
    private val activity: FragmentActivity,
) {
    suspend fun execute() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StateCollectJob(fragment, activity).execute()
        }
    }
}
