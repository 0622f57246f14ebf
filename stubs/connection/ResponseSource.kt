// Stand-in (HTTP client internals under a readable stand-in name, called members only; written from the callers in app/transfer/ExchangeSession.kt): a response body source that counts what is read and tells the exchange when it ends.
package connection

import app.transfer.ExchangeSession
import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ResponseSource(val exchange: ExchangeSession, delegate: Source, val contentLength: Long) : ForwardingSource(delegate) {
    private var bytesReceived = 0L
    private var completed = false
    private var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        check(!closed) { "closed" }
        try {
            val read = delegate.read(sink, byteCount)
            if (read == -1L) {
                complete(null)
                return -1L
            }
            // No over-length check or first-read event here; OkHttp's ResponseBodySource throws
            // ProtocolException past contentLength and fires responseBodyStart.
            bytesReceived += read
            if (contentLength != -1L && bytesReceived == contentLength) {
                complete(null)
            }
            return read
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    override fun close() {
        if (closed) return
        closed = true
        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    private fun complete(e: IOException?): IOException? {
        if (completed) return e
        completed = true
        return exchange.finishExchange(true, false, e)
    }
}
