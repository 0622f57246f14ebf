// Stand-in for Play In-App Review's ReviewManager implementation: holds the service requester.
package review

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import reviewinfo.ReviewResult

class ReviewClient(val service: Any) {
    /** The stand-in review service grants no flow to show, so the flow ends at once with no result. */
    fun launchReviewFlow(activity: Activity?, reviewInfo: ReviewResult?): Task<Any?> = Tasks.forResult(null)
}
