// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): a task that may throw an IOException.
package netstack

import java.io.IOException

interface CheckedRunnable {
    @Throws(IOException::class)
    fun run()
}
