/*
 * Routes each result of the feedback screen by an event code fixed at construction. Codes 0, 1, 2,
 * 8, 9, 10 and 12 send a FeedbackModel through the host's sendFeedback with a fixed FeedBackType,
 * and pass a new FeedbackCallback as the follow-up. Codes 3 to 7, 11 and all others show the
 * String argument as a snackbar on the feedback root view.
 */
package app.feedback

import app.ui.binding.FeedbackBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.FeedBackType
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import app.common.RepeatOnLifecycleHelper

class FeedbackCallback(
    @JvmField val host: FeedBackFragment,
    @JvmField val event: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (event) {
            // Each send chains to a follow-up code (0 to 5, 1 to 3, 2 to 4, 8 to 6, 9 to 7, 10 to
            // 11, 12 to 13), and each of those lands in a snackbar branch.
            0 -> host.sendFeedback(arg as FeedbackModel, FeedBackType.NewProtocol,
                FeedbackCallback(host, 5)
            )

            1 -> host.sendFeedback(arg as FeedbackModel, FeedBackType.TooManyADS,
                FeedbackCallback(host, 3)
            )

            2 -> host.sendFeedback(arg as FeedbackModel, FeedBackType.InAppPurchase,
                FeedbackCallback(host, 4)
            )

            // The cast here is to non-null String, unlike code 11 and the else branch, which
            // accept null and show an empty message for it.
            3,4,5,6,7 -> RepeatOnLifecycleHelper.run {
                (host.binding as FeedbackBinding).rootFeedback.showSnackbar((arg as String).orEmpty())
            }

            8 -> host.sendFeedback(arg as FeedbackModel, FeedBackType.AppCrash,
                FeedbackCallback(host, 6)
            )

            9 -> host.sendFeedback(arg as FeedbackModel, FeedBackType.OtherIssue,
                FeedbackCallback(host, 7)
            )

            // Codes 10 and 12 cast to FeedbackModel?, so they accept a null model, while codes 0
            // to 9 cast to a non-null FeedbackModel.
            10 -> host.sendFeedback(arg as FeedbackModel?, FeedBackType.ConnectivityIssue,
                FeedbackCallback(host, 11)
            )
            11 -> RepeatOnLifecycleHelper.run {
                (host.binding as FeedbackBinding).rootFeedback.showSnackbar((arg as String?).orEmpty())
            }
            12 -> host.sendFeedback(arg as FeedbackModel?, FeedBackType.LocationMissing,
                FeedbackCallback(host, 13)
            )
            else -> RepeatOnLifecycleHelper.run {
                (host.binding as FeedbackBinding).rootFeedback.showSnackbar((arg as String?).orEmpty())
            }
        }
    }
}
