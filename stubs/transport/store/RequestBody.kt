// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): a request body of known or unknown (-1) length.
package transport.store

abstract class RequestBody {
    abstract fun contentLength(): Long
}
