/*
 * Sets every listed app's hidden flag and collects the package names of the hidden apps plus the
 * host app's own package. It then saves that set on the main thread.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HideAppsJob(
    private val fragment: AlreTiaFragment,
    private val hidden: Boolean,
) {
    suspend fun execute() {
        val set = LinkedHashSet<String>()
        fragment.adapter?.getApps()?.forEach { appInfo ->
            appInfo.isAppHidden = hidden
            // When apps are shown again, the set ends up holding only the host package.
            if (hidden) appInfo.packageName?.let { set.add(it) }
        }
        fragment.activity?.packageName?.let { set.add(it) }
        withContext(Dispatchers.Main) {
            // hidden also decides whether the saved message appears.
            SaveDisabledAppsJob(set, fragment, hidden).execute()
        }
    }
}
