// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): an RPC call's stream (its method, whether the payload goes in the query, and its transport state) and the sender that queues its headers.
package calls

import transport.HttpRequest

class ConnectionHolder(@JvmField val method: MethodInfo, @JvmField val transportState: TransportState) {
    @JvmField
    var payloadInQuery = false
}

class MethodInfo(@JvmField val fullName: String)

class TransportState {
    @JvmField
    val lock = Any()
    var pendingHeaders: HttpRequest? = null
    var pendingPath: String? = null
}

object ConnectionSender {
    /** Queues the headers and the request path on the stream's transport state (the caller holds its lock). */
    @JvmStatic
    fun writeHeaders(state: TransportState, request: HttpRequest?, path: String) {
        state.pendingHeaders = request
        state.pendingPath = path
    }
}
