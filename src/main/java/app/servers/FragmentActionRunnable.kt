/*
 * Runs one of several fragment actions as a no-argument function, picked by the kind given at
 * construction. Kind 1 returns a new GroupedServerAdapter whose clicks go to a ResultHandler of
 * kind 1. Every other kind returns Unit. Kinds 4, 5 and the default cast fragment.binding to
 * ServerListBinding, so they throw if the binding is null.
 */
package app.servers

import android.view.View
import app.servers2.GroupedServerAdapter
import app.ui.binding.ServerListBinding

class FragmentActionRunnable(
    private val fragment: ServerListFragment2,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.connectToServer()
            }

            1 -> {
                return GroupedServerAdapter(ResultHandler(fragment, 1))
            }

            2 -> {
                fragment.feedbackViewModel.observeFeedback(ResultHandler(fragment, 0))
            }

            3 -> {
                fragment.serverViewModel.startConnection(true)
            }

            4 -> {
                (fragment.binding!! as ServerListBinding).swipeRefresh.isRefreshing = false
            }

            5 -> {
                val fragment = fragment
                val isConnecting = fragment.serverViewModel.isConnecting.value
                // The refresh spinner is turned on only while no connection is in progress.
                if (!isConnecting) {
                    val binding = fragment.binding!! as ServerListBinding
                    binding.swipeRefresh.isRefreshing = true
                }
            }

            else -> {
                val fragment = fragment
                (fragment.binding!! as ServerListBinding).loadServerTxt.visibility = View.VISIBLE
            }
        }
        return Unit
    }
}
