// Stand-in for media3's DefaultExtractorInput under an obfuscated name (library internals): only the
// members app.media.ExtractorWrapper reads and calls on the input it forwards to.
package app.extractor

interface ExtractorInput {
    val readPosition: Long
    val streamLength: Long
    val peekPosition: Long
    var peekBufferLength: Int

    fun advancePeek(length: Int, allowEndOfInput: Boolean): Boolean
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
    fun readFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
    fun peekFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
    fun skipFully(length: Int)
}
