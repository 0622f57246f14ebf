// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): the completion handler a coroutine Deferred runs when it ends; kind 1 resolves a CallbackToFutureAdapter completer with the Deferred's outcome (as Deferred.asListenableFuture does).
package callbacks

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

class CompletionCallback(val kind: Int, val first: Any?, val second: Any?) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                val completer = first as CallbackToFutureAdapter.Completer<Any?>
                val deferred = second as Deferred<*>
                when (cause) {
                    null -> completer.set(deferred.getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(cause)
                }
            }
            else -> throw UnsupportedOperationException("CompletionCallback kind $kind")
        }
    }
}
