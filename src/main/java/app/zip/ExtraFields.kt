/*
 * Parses a zip extra-field area record by record, letting a callback read each record's body and
 * skipping whatever the callback leaves.
 */
package app.zip

import app.io.ByteSource
import java.io.IOException

/**
 * Walks the extra-field records of a zip header: each record is a 2-byte tag and a 2-byte size
 * followed by that many bytes, which [block] reads (any bytes it leaves are skipped).
 */
fun forEachExtraField(input: ByteSource, extraSize: Int, block: (Int, Long) -> Unit) {
    var remaining = extraSize.toLong()
    while (remaining != 0L) {
        if (remaining < 4) throw IOException("bad zip: truncated header in extra field")
        val tag = input.readShort()
        val dataSize = input.readShort().toLong()
        remaining -= 4
        if (remaining < dataSize) throw IOException("bad zip: truncated value in extra field")
        input.require(dataSize)
        val sizeBefore = input.bufferedSize()
        block(tag, dataSize)
        // Counts how much of the record the block left unread. For example, dataSize 32 with
        // bufferedSize falling by 24 leaves 8 bytes to skip; a fall of 40 gives -8 and an error.
        val fieldRemaining = dataSize + input.bufferedSize() - sizeBefore
        when {
            fieldRemaining < 0 -> throw IOException("unsupported zip: too many bytes processed for $tag")
            fieldRemaining > 0 -> input.skip(fieldRemaining)
        }
        remaining -= dataSize
    }
}
