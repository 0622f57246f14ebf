/*
 * Reacts to list events by kind with one argument. Kind 0 takes a tapped ServerModel, kind 1 a
 * list of location choices, and other kinds a FeedbackModel to submit. Kind 1 passes a kind-2
 * handler as the picker's result callback, so a picked location ends in submitFeedback.
 */
package app.servers

import app.common.RepeatOnLifecycleHelper
import app.connect.ProviderFactory
import app.server.ServerModel
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel

class ServersEventHandler(private val fragment: ServerListFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val server = arg as ServerModel
                val c = fragment
                // Does nothing once the fragment has no activity.
                val activity = c.activity ?: return
                if (ViewExtensions.isConnected(activity)) {
                    c.selectServer(server)
                } else {
                    val clickAction = ServerClickAction(c, server, 1)
                    // When offline, the retry dialog runs ServerClickAction kind 1, which calls
                    // selectServer without checking the connection again.
                    RepeatOnLifecycleHelper.showRetryDialog(activity, { clickAction.invoke() })
                }
            }
            1 -> {
                val items = arg as List<*>
                val c = fragment
                val activity = c.activity
                if (activity != null) {
                    // The picker gets the current country code along with the choices.
                    RepeatOnLifecycleHelper.showLocationPicker(activity, items, c.vpnViewModel.getCurrentCountryCode(), ServersEventHandler(c, 2), { ProviderFactory(1).invoke() })
                }
            }
            else -> {
                val feedback = arg as FeedbackModel
                fragment.submitFeedback(feedback)
            }
        }
    }
}
