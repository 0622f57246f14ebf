// Stand-in for Material's SnackbarManager.SnackbarRecord: a queued snackbar's callback (weakly
// held) and its duration.
package snackbar

import java.lang.ref.WeakReference
import queue.SnackbarQueue

class SnackbarRecord(var duration: Int, callback: SnackbarQueue.Callback) {
    val callback: WeakReference<SnackbarQueue.Callback> = WeakReference(callback)

    fun isFor(callback: SnackbarQueue.Callback?): Boolean = callback != null && this.callback.get() === callback
}
