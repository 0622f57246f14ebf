// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): a pooled connection with its failure counters.
package connection

import java.io.IOException

class RealConnection(@JvmField val route: Any?, @JvmField val http2Connection: Any?) {
    @JvmField
    var refusedStreamCount = 0
    @JvmField
    var noNewExchanges = false
    @JvmField
    var routeFailureCount = 0
    @JvmField
    var successCount = 0

    companion object {
        /** Records a route that failed to connect so the client avoids it next time. */
        @JvmStatic
        fun connectFailed(client: CallClient, failedRoute: Any?, failure: IOException) {
            // failure is unused; OkHttp also reports proxied routes to the ProxySelector.
            synchronized(client.failedRoutes) {
                client.failedRoutes.add(failedRoute)
            }
        }
    }
}
