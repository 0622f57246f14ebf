/*
 * Adapts a swipe-to-refresh gesture to the server list: when online, it stops the spinner,
 * restarts the server view model's connection and refreshes the products.
 */
package app.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.servers.ServerListFragment
import com.bumptech.glide.ViewExtensions

/**
 * Listener of a screen picked by kind; kind 21 is ServerListFragment's pull-to-refresh.
 */
class RunnableWrapper(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            21 -> {
                // Throws if target is not a ServerListFragment; kinds other than 21 do nothing.
                val fragment = target as ServerListFragment
                // A detached fragment has no activity, so the gesture is ignored and the spinner
                // keeps turning.
                val activity = fragment.activity ?: return
                // As on the other list page, the refresh runs only when the connectivity check
                // passes; otherwise the spinner is left running. The list's own Loading result turns
                // the spinner back on while the servers reload.
                if (ViewExtensions.isConnected(activity)) {
                    fragment.binding!!.swipeRefresh.isRefreshing = false
                    fragment.serverViewModel.startConnection(true)
                    fragment.bottomSheetViewModel.refreshProducts()
                }
            }
        }
    }
}
