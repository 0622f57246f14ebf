// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): the response being built from the headers read, with the exchange that carries it.
package transport.store

class Headers {
    @JvmField
    var exchange: Any? = null
}
