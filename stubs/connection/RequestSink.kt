// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): a request body sink that counts what is written and tells the exchange when it is closed.
package connection

import app.transfer.ExchangeSession
import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class RequestSink(val exchange: ExchangeSession, delegate: Sink, val contentLength: Long) : ForwardingSink(delegate) {
    private var bytesReceived = 0L
    private var closed = false

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw java.net.ProtocolException("expected $contentLength bytes but received ${bytesReceived + byteCount}")
        }
        try {
            super.write(source, byteCount)
            bytesReceived += byteCount
        } catch (e: IOException) {
            throw exchange.finishExchange(false, true, e)!!
        }
    }

    /**
     * With no completed flag, a close after a failed write calls finishExchange again; OkHttp's
     * sink reports only once and also reports flush failures.
     */
    override fun close() {
        if (closed) return
        closed = true
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw java.net.ProtocolException("unexpected end of stream")
        }
        try {
            super.close()
            exchange.finishExchange(false, true, null)
        } catch (e: IOException) {
            throw exchange.finishExchange(false, true, e)!!
        }
    }
}
