/*
 * Small UI actions chosen by kind. Kind 0 returns a new ServerListAdapter2, and every other kind
 * returns Unit. Kind 1 marks loading, kind 2 observes feedback, kind 3 connects, and kinds 4 and 5
 * stop or start the refresh spinner. Any other kind shows the loading text.
 */
package app.servers

import app.servers2.ServerListAdapter2
import app.ui.binding.FragmentServersListBinding

public class ServersUiAction(private val fragment: ServerListFragment, private val kind: Int) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (kind) {
            // Kind 0 builds the list adapter; its click handler is ServersEventHandler kind 0 and
            // its second action (the "Request a location" row) opens the location sheet.
            0 -> return ServerListAdapter2(
                ServersEventHandler(fragment, 0),
                ServersUiAction(fragment, 2)
            )
            1 -> {
                fragment.serverViewModel.setLoading(true)
                return Unit
            }
            2 -> {
                // The observed items go to ServersEventHandler kind 1, which opens the location
                // picker.
                fragment.vpnViewModel.observeFeedback(ServersEventHandler(fragment, 1))
                return Unit
            }
            3 -> {
                fragment.connectToSelectedServer()
                return Unit
            }
            4 -> {
                // Kinds 4, 5 and the else branch force-unwrap binding, so they must run while the
                // fragment's view exists.
                val binding = fragment.binding!! as FragmentServersListBinding
                binding.swipeRefresh.setRefreshing(false)
                return Unit
            }
            5 -> {
                // Starts the spinner only when not already loading; isLoading must hold a non-null
                // Boolean.
                if (!(fragment.serverViewModel.isLoading.value as Boolean)) {
                    val binding = fragment.binding!! as FragmentServersListBinding
                    binding.swipeRefresh.setRefreshing(true)
                }
                return Unit
            }
            else -> {
                val binding = fragment.binding!! as FragmentServersListBinding
                // 0 is View.VISIBLE; ListUpdateAction uses this kind when a load returns no data.
                binding.loadServerTxt.setVisibility(0)
                return Unit
            }
        }
    }
}
