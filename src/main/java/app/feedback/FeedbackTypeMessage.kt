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
            FeedBackType.CONNECTION_ISSUES -> context.getString(2132018859)
            FeedBackType.ADS_INTERRUPTIONS -> context.getString(2132019081)
            FeedBackType.BATTERY_DRAIN -> context.getString(2132018859)
            FeedBackType.LONG_LOADING -> context.getString(2132019080)
            FeedBackType.GOOD_EXPERIENCE -> context.getString(2132017449)
            FeedBackType.BINDING_TIMEOUT -> context.getString(2132017488)
            FeedBackType.PREMIUM_UPGRADE -> context.getString(2132019079)
            FeedBackType.APP_CRASHING -> context.getString(2132018858)
            else -> context.getString(2132019079)
        }
        callback.invoke(message)
    }
}
