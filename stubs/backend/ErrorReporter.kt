// Stand-in for the AmneziaWG userspace tunnel backend (device-level library, not served here). It
// brings up no tunnel; errors of the backend go to the handler the app sets.
package backend

import android.content.Context

class ErrorReporter(val context: Context) {

    companion object {
        /** Receives the backend's errors. */
        @JvmStatic
        var handler: ((Throwable) -> Unit)? = null
    }
}
