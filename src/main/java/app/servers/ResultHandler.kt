/*
 * Handles a one-argument callback result for the server list fragment, chosen by kind. Kind 0
 * takes a list and shows a location picker whose submit goes to a kind 2 handler. Kind 1 selects a
 * server when the activity is connected, otherwise it offers a retry that later selects it through
 * ServerClickAction2 kind 1. Any other kind submits feedback. Each branch casts its argument and
 * throws on a wrong type; all return Unit.
 */
package app.servers

import app.common.RepeatOnLifecycleHelper
import app.connect.ProviderFactory
import app.server.ServerModel
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel

class ResultHandler(
    private val fragment: ServerListFragment2,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val serverList = o as List<*>
                // Nothing is shown if the fragment is no longer attached to an activity.
                fragment.activity?.let { activity ->
                    val currentFeedback = fragment.feedbackViewModel.getCurrentCountryCode()
                    val onSubmit = ResultHandler(fragment, 2)
                    val onShowFeedback = ProviderFactory(1)
                    RepeatOnLifecycleHelper.showLocationPicker(
                        activity,
                        serverList,
                        currentFeedback,
                        { onSubmit.invoke(it) },
                        { onShowFeedback.invoke() }
                    )
                }
            }

            1 -> {
                val server = o as ServerModel
                fragment.activity?.let { activity ->
                    if (ViewExtensions.isConnected(activity)) {
                        fragment.selectServer(server)
                    } else {

                        val onConfirm = ServerClickAction2(fragment, server, 1)
                        RepeatOnLifecycleHelper.showRetryDialog(activity, { onConfirm.invoke() })
                    }
                }
            }

            else -> {
                // Kind 2, used as the picker's submit callback, lands here, so the picker must
                // pass a FeedbackModel.
                val model = o as FeedbackModel
                fragment.submitFeedback(model)
            }
        }
        return Unit
    }
}
