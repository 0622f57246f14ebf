// Stand-in for Material's SnackbarManager (package-private there): one snackbar shows at a time, the
// next one waits in nextRecord, and a shown one is dismissed when its timeout message fires or the
// next one replaces it; its dismissal frees the queue for the next.
package queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import snackbar.SnackbarRecord

class SnackbarQueue private constructor() {
    /** What a queued snackbar does when its turn comes or it is dismissed. */
    interface Callback {
        fun show()
        fun dismiss(event: Int)
    }

    val lock = Any()

    val handler: Any = Handler(Looper.getMainLooper()) { message ->
        if (message.what == MSG_TIMEOUT) handleTimeout(message.obj as SnackbarRecord)
        true
    }

    var currentRecord: Any? = null
    var nextRecord: Any? = null

    fun isCurrent(callback: Callback?): Boolean = (currentRecord as SnackbarRecord?)?.isFor(callback) == true

    /**
     * Dismisses the record's snackbar with the event; false when its snackbar is gone. A dismissed
     * current snackbar frees the queue and the waiting one shows (the manager's onDismissed).
     */
    fun cancel(record: SnackbarRecord, event: Int): Boolean {
        val callback = record.callback.get() ?: return false
        (handler as Handler).removeCallbacksAndMessages(record)
        callback.dismiss(event)
        if (currentRecord === record) {
            currentRecord = null
            showNext()
        }
        return true
    }

    fun showNext() {
        val next = nextRecord as SnackbarRecord? ?: return
        currentRecord = next
        nextRecord = null
        val callback = next.callback.get()
        if (callback != null) {
            callback.show()
            // The timeout starts as soon as show() is called, whereas Material's manager schedules
            // it only once the snackbar reports onShown.
            scheduleTimeout(next)
        } else {
            currentRecord = null
        }
    }

    fun scheduleTimeout(record: SnackbarRecord) {
        if (record.duration == LENGTH_INDEFINITE) return
        val millis = when {
            record.duration > 0 -> record.duration.toLong()
            record.duration == LENGTH_SHORT -> SHORT_DURATION_MS
            else -> LONG_DURATION_MS
        }
        val h = handler as Handler
        h.removeCallbacksAndMessages(record)
        h.sendMessageDelayed(Message.obtain(h, MSG_TIMEOUT, record), millis)
    }

    private fun handleTimeout(record: SnackbarRecord) {
        synchronized(lock) {
            if (currentRecord === record || nextRecord === record) cancel(record, DISMISS_EVENT_TIMEOUT)
        }
    }

    companion object {
        private const val MSG_TIMEOUT = 0
        private const val LENGTH_INDEFINITE = -2
        private const val LENGTH_SHORT = -1
        private const val SHORT_DURATION_MS = 1500L
        private const val LONG_DURATION_MS = 2750L
        private const val DISMISS_EVENT_TIMEOUT = 2

        private var instance: SnackbarQueue? = null

        @JvmStatic
        fun getInstance(): SnackbarQueue = instance ?: SnackbarQueue().also { instance = it }
    }
}
