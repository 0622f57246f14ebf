package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SwitchStateJob(private val fragment: AlreTiaFragment) {
    suspend fun execute() {
        // Listener is detached first so the state update below does not fire it.
        fragment.requireBinding().switchAll.setOnCheckedChangeListener(null)
        // True when every listed app is hidden, also for an empty list
        val hidden = fragment.adapter?.getApps()?.all { it.isAppHidden } ?: false
        withContext(Dispatchers.Main) {
            SwitchAllJob(fragment, hidden).execute()
        }
    }
}
