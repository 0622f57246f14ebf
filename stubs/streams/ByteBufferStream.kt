// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a reader of a byte stream in a charset through a byte buffer lent by the shared pool.
package streams

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset

class ByteBufferStream(val stream: InputStream, val charset: Charset) {
    val buffer: ByteBuffer = ByteBuffer.wrap(PoolRegistry.bytes.take(BUFFER_SIZE))

    companion object {
        const val BUFFER_SIZE = 8192
    }
}
