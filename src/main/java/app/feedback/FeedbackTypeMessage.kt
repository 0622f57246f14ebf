/*
 * Each invoke picks a string resource for feedbackType, reads it from the activity and hands it
 * straight to the callback. Nothing is stored between calls, so the text follows the activity's
 * current resources.
 */
package app.feedback

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import androidx.fragment.app.FragmentActivity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.FeedBackType

/**
 * Resolves the user-facing message for a feedback type and passes it to the callback.
 */
class FeedbackTypeMessage(
    private val feedbackType: FeedBackType?,
    private val context: FragmentActivity,
    private val callback: (String) -> Unit
) {
    operator fun invoke() {
        // Several types share a resource. LocationMissing and NewProtocol both give
        // feedback_connection_issues. OtherIssue, a null type and any unlisted value all give
        // feedback_premium_upgrade.
        val message = when (feedbackType) {
            FeedBackType.LocationMissing -> context.getString(R.string.feedback_connection_issues)
            FeedBackType.TooManyADS -> context.getString(R.string.feedback_ads_interruptions)
            FeedBackType.NewProtocol -> context.getString(R.string.feedback_connection_issues)
            FeedBackType.InAppPurchase -> context.getString(R.string.feedback_long_loading)
            FeedBackType.ConnectivityIssue -> context.getString(R.string.feedback_good_experience)
            FeedBackType.AppCrash -> context.getString(R.string.feedback_binding_timeout)
            FeedBackType.OtherIssue -> context.getString(R.string.feedback_premium_upgrade)
            FeedBackType.LessRating -> context.getString(R.string.feedback_app_crashing)
            else -> context.getString(R.string.feedback_premium_upgrade)
        }
        // The callback runs synchronously on the calling thread.
        callback.invoke(message)
    }
}
