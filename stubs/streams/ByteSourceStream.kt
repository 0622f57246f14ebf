// Stand-in for an image loader's input stream over a buffered source (library internal, merged class,
// kind 1): reads hand on to the source's own input stream.
package streams

import okio.BufferedSource
import java.io.InputStream

class ByteSourceStream(source: BufferedSource, val kind: Int) : InputStream() {
    private val stream = source.inputStream()
    override fun read(): Int = stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun available(): Int = stream.available()
    override fun close() = stream.close()
}
