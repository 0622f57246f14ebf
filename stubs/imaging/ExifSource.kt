// Stand-in for an image loader's EXIF input stream wrapper (library internal): hands reads on to [stream]
// and reports a large available() so EXIF parsing does not stop early.
package imaging

import java.io.InputStream

class ExifSource(private val stream: InputStream) : InputStream() {
    override fun read(): Int = stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun skip(n: Long): Long = stream.skip(n)
    override fun available(): Int = 1 shl 30
    override fun close() = stream.close()
}
