/*
 * Sets the select-all switch from the adapter's app list, reading the list on the caller's
 * dispatcher and touching the view only on Main.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlreTiaFragment.loadAlreTia() {
        // The switch is checked only when every app is hidden. An empty list also gives true,
        // while a null adapter or list gives false.
        val shouldBeSelected = adapter?.allApps?.all { it.isAppHidden } == true
        withContext(Dispatchers.Main) {
            syncSwitchState(this@loadAlreTia, shouldBeSelected)
        }
    }
