// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): a response body over a buffered source.
package transport.store

import okio.BufferedSource

class ResponseBody(val contentType: String?, val contentLength: Long, val source: BufferedSource) : java.io.Closeable {
    override fun close() = source.close()
}
