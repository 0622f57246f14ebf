// Stand-in for the AmneziaWG userspace tunnel backend under the name the app constructs it by
// (device-level library, not served here); the backend itself is org.amnezia.awg.backend.GoBackend.
// Errors of the backend go to the handler the app sets.
package backend

import android.content.Context
import org.amnezia.awg.backend.GoBackend

class ErrorReporter(context: Context) : GoBackend(context) {

    companion object {
        /** Receives the backend's errors. */
        @JvmStatic
        var handler: ((Throwable) -> Unit)? = null
    }
}
