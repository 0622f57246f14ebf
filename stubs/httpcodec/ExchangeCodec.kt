// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): the codec that writes a request and reads a response on one connection.
package httpcodec

import connection.RealConnection
import okio.Sink
import okio.Source
import transport.store.Headers
import transport.store.RawHttpResponse
import transport.store.Request

interface ExchangeCodec {
    fun connection(): RealConnection

    fun readResponseHeaders(expectContinue: Boolean): Headers?

    fun createRequestBody(request: Request, contentLength: Long): Sink

    fun reportedContentLength(response: RawHttpResponse): Long

    fun openResponseBodySource(response: RawHttpResponse): Source
}
