// Stand-in for the byte source okio's zip reader reads from (okio.BufferedSource under a renamed name): only the members the project's code calls, handing on to the served okio class. Zip fields are little-endian.
package app.io

import okio.BufferedSource

class ByteSource(@JvmField val source: BufferedSource) {
    /** Reads an 8-byte little-endian value. */
    fun readLong(): Long = source.readLongLe()

    /** Reads a 2-byte little-endian value as an unsigned int. */
    fun readShort(): Int = source.readShortLe().toInt() and 0xffff

    fun skip(byteCount: Long) = source.skip(byteCount)

    fun require(byteCount: Long) = source.require(byteCount)

    /** Bytes already buffered; the zip reader compares it before and after a field to count what the field consumed. */
    fun bufferedSize(): Long = source.buffer.size
}
