// Stand-in for the race continuation of Firebase Crashlytics' CrashlyticsTasks (the library keeps it
// private): whichever of two raced tasks ends first completes the shared source; a task that ends
// without a result or error marks the race done and cancels the other through the token.
package crashlytics

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicBoolean

object CrashlyticsTasks {
    @JvmStatic
    fun a(
        source: TaskCompletionSource<*>?,
        finished: AtomicBoolean?,
        cancellation: CancellationTokenSource?,
        task: Task<Any?>,
    ): Task<Any?> {
        @Suppress("UNCHECKED_CAST")
        val target = source as TaskCompletionSource<Any?>
        val error = task.exception
        when {
            task.isSuccessful -> target.trySetResult(task.result)
            error != null -> target.trySetException(error)
            finished!!.getAndSet(true) -> cancellation!!.cancel()
        }
        return Tasks.forResult(null)
    }
}
