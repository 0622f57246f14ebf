// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): the HTTP client a call belongs to, with the routes that failed to connect.
package connection

class CallClient {
    @JvmField
    val failedRoutes: MutableSet<Any?> = LinkedHashSet()
}
