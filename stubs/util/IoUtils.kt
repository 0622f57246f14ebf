// Stand-in for a library's quiet-close helper under a relocated name.
package util

import java.io.Closeable

object IoUtils {
    /** Closes the resource, ignoring any exception other than a RuntimeException. */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (_: Exception) {
        }
    }
}
