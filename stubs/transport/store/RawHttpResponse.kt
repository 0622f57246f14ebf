// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): a response as read from the wire, with its header fields.
package transport.store

class RawHttpResponse(@JvmField val headers: List<Pair<String, String>>) {
    companion object {
        /** The last value of the named header (names compare ignoring case), or null. */
        @JvmStatic
        fun header(name: String, response: RawHttpResponse): String? =
            response.headers.lastOrNull { it.first.equals(name, ignoreCase = true) }?.second
    }
}
