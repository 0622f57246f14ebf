// Stand-in for an image loader's exception-catching source (library internal): read failures are kept in
// [exception] and reported as end of input, so BitmapFactory does not see them.
package imaging

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        -1L
    }
}
