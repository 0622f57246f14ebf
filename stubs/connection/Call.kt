// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): an HTTP call, which hears when an exchange's request and response are done.
package connection

import java.io.IOException

class Call(@JvmField val client: CallClient) {
    @Volatile
    @JvmField
    var canceled = false
    var requestBodyOpen = true
    var responseBodyOpen = true

    /** Marks the request and/or response as done and hands the failure (if any) back to the caller. */
    fun messageDone(exchange: Any?, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
        // Exchange ignored; OkHttp's RealCall skips stale exchanges and releases the connection.
        synchronized(this) {
            if (requestDone) requestBodyOpen = false
            if (responseDone) responseBodyOpen = false
        }
        return e
    }
}
