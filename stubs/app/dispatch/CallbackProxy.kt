// Stand-in for a media library's listener-set holder under a relocated name (app.dispatch.CallbackProxy): one
// listener, the event flags sent to it in the current round, and its released/notified marks.
package app.dispatch

import android.util.SparseBooleanArray

class CallbackProxy<T>(@JvmField val value: T) {
    /** Released: no more events are delivered. */
    @JvmField var disposed: Boolean = false

    /** Whether an event reached the listener since the last iteration-finished call. */
    @JvmField var notified: Boolean = false

    /** Flags of the events sent in this round. */
    @JvmField val listener: Flags = Flags()

    class Flags {
        private val flags = SparseBooleanArray()

        fun onEvent(flag: Int) {
            flags.append(flag, true)
        }
    }
}
