/*
 * A suspending function object that opens the shared feedback sheet with the connectivity topic
 * and then returns.
 */
package app.feedback

import app.common.RepeatOnLifecycleHelper
import app.connect.ProviderFactory
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The connectivity report: the same feedback sheet as the other topics, sent as ConnectivityIssue
 * (FeedbackCallback event 10). Nothing is shown once the fragment has left its activity.
 */
class FeedbackJob(
    private val fragment: FeedBackFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        // The title and description come from the activity's string resources at call time, in its
        // current language. The country code is empty while the device's country is unknown. As in
        // the location report, ProviderFactory(1) runs only if the helper calls the lambda.
        RepeatOnLifecycleHelper.showFeedbackDialog(
            activity,
            activity.getString(R.string.feedback_connection_issues),
            activity.getString(R.string.feedback_other_description),
            fragment.getViewModel().getCurrentCountryCode(), "ConnectivityIssue",
            FeedbackCallback(fragment, 10), { ProviderFactory(1).invoke() }
        )
    }
}
