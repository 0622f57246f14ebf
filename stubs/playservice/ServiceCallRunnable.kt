// Stand-in for Play Core's runnable that performs a service call on the connection's handler and
// fails the task when the call throws.
package playservice

import com.google.android.gms.tasks.TaskCompletionSource
import playreview.ReviewRequester

class ServiceCallRunnable(
    private val connection: ReviewRequester.ServiceConnection,
    private val source: TaskCompletionSource<Any?>,
    private val resultSource: TaskCompletionSource<Any?>,
    private val call: Runnable,
) : Runnable {
    override fun run() {
        try {
            call.run()
        } catch (e: Exception) {
            resultSource.trySetException(e)
        }
    }
}
