package app.feedback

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
    /**
     * Every type, including null, yields a message, so the callback is called exactly once per
     * invocation.
     */
    operator fun invoke() {
        val message = when (feedbackType) {
            FeedBackType.LocationMissing -> context.getString(2132018859)
            FeedBackType.TooManyADS -> context.getString(2132019081)
            FeedBackType.NewProtocol -> context.getString(2132018859)
            FeedBackType.InAppPurchase -> context.getString(2132019080)
            FeedBackType.ConnectivityIssue -> context.getString(2132017449)
            FeedBackType.AppCrash -> context.getString(2132017488)
            FeedBackType.OtherIssue -> context.getString(2132019079)
            FeedBackType.LessRating -> context.getString(2132018858)
            else -> context.getString(2132019079)
        }
        callback.invoke(message)
    }
}
