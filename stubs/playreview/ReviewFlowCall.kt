// Stand-in for Play In-App Review's "request review flow" service call. The stand-in has no
// binding to the Play Store's review service, so the call fails its task with an internal error.
package playreview

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

class ReviewFlowCall(
    private val requester: ReviewRequester,
    private val source: TaskCompletionSource<Any?>,
    private val resultSource: TaskCompletionSource<Any?>,
) : Runnable {
    override fun run() {
        ReviewRequester.logger.info("requestInAppReview (%s)", requester.packageName)
        resultSource.trySetException(ApiException(Status(-100, "Review Error(-100): review service unavailable")))
    }
}
