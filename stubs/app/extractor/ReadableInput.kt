// Stand-in for media3's ExtractorInput interface as the app's merged forwarding class implements it
// (obfuscated library internals): only the members app.media.ExtractorWrapper overrides.
package app.extractor

interface ReadableInput {
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
    fun readFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
    fun readFully(buffer: ByteArray, offset: Int, length: Int)
    fun skipFully(length: Int)
    fun peekFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
    fun peekFully(buffer: ByteArray, offset: Int, length: Int)
    fun advancePeekPosition(length: Int)
    fun resetPeekPosition()
    fun getPeekPosition(): Long
    fun getPosition(): Long
    fun getLength(): Long
}
