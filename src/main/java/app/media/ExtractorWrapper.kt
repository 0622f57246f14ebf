/*
 * Reuses one pair of fields, bits and delegate, for unrelated roles chosen by the constructor
 * used. Built over an extractor input with an offset, it reports positions shifted back by that
 * offset. Over a chunk index, bits is a time offset. As a type 2 bit set, bits holds positions 0
 * to 63 and delegate links to the next 64-bit word. As an error throttler, bits is a deadline and
 * delegate the held exception. Each method casts delegate to the type its role needs, so calling a
 * method from another role fails with a cast error.
 */
package app.media

import app.chunk.ChunkSource
import app.dispatch.Assertions
import app.dispatch.BuildInfo
import androidx.media3.extractor.ChunkIndex
import app.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import app.extractor.ReadableInput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import app.io.ByteSource
import app.seek.SeekMapWrapper
import app.segment.SeekPoint

/**
 * Depending on how it was built, forwards to an extractor input or output, shifts a chunk index
 * by a time offset, chains 64-bit bit sets, or throttles repeated exceptions.
 */
class ExtractorWrapper : ReadableInput, ChunkSource, ExtractorOutput {
    val type: Int
    var bits: Long = 0L
    var delegate: Any? = null

    constructor(bits: Long, delegate: Any?, type: Int) {
        this.type = type
        this.bits = bits
        this.delegate = delegate
    }

    constructor(delegate: Any?, bits: Long, type: Int) {
        this.type = type
        this.delegate = delegate
        this.bits = bits
    }

    constructor(source: ByteSource) {
        type = 7
        delegate = source
        bits = 262144L
    }

    constructor(input: ExtractorInput, offset: Long) {
        type = 5
        delegate = input
        // The read position must already be at least the offset, so the positions reported below
        // begin non-negative.
        Assertions.checkArgument(input.readPosition >= offset)
        bits = offset
    }

    constructor(type: Int) {
        this.type = type
        // Only type 2 is a bit set; here delegate starts null, meaning no next word yet.
        if (type == 2) {
            bits = 0L
        }
    }

    override fun advancePeekPosition(length: Int) {
        (delegate as ExtractorInput).advancePeek(length, false)
    }

    override fun endTracks() {
        (delegate as ExtractorOutput).endTracks()
    }

    /**
     * Moves the request into the index's time base by adding bits before the search; with bits
     * 1_000_000, a timeUs of 5_000_000 searches for 6_000_000.
     */
    override fun findTimeIndex(timeUs: Long, bound: Long): Long {
        val shiftedTimeUs = timeUs + bits
        // Hands the shifted time and true to BuildInfo.binarySearchFloor over timesUs.
        return BuildInfo.binarySearchFloor((delegate as ChunkIndex).timesUs, shiftedTimeUs, true).toLong()
    }

    override fun getChunkSize(index: Long, bound: Long): Long {
        // Answers with the duration of chunk index; the second argument is not used.
        return (delegate as ChunkIndex).durationsUs[index.toInt()]
    }

    override fun getDefaultOffset(index: Long, bound: Long): Long {
        return (0.toLong())
    }

    /**
     * Returns the chunk count, ChunkIndex.length, whatever index is asked for.
     */
    override fun getDurationUs(index: Long): Long = (delegate as ChunkIndex).length.toLong()

    override fun getFallbackTimeUs(index: Long, bound: Long): Long = -9223372036854775807L


    /**
     * Offsets are subtracted so positions count from where this wrapper began; a read position of
     * 1000 with offset 200 reports 800.
     */
    override fun getLength(): Long = (delegate as ExtractorInput).streamLength.minus(bits)

    override fun getPeekDurationUs(index: Long, bound: Long): Long = (delegate as ChunkIndex).length.toLong()

    override fun getPeekPosition(): Long = (delegate as ExtractorInput).peekPosition.minus(bits)

    override fun getPosition(): Long = ((delegate as ExtractorInput).readPosition).minus(bits)

    fun getBit(pos: Int): Boolean {
        // Positions of 64 and above are passed down the chain at pos - 64, so pos 70 reads bit 6
        // of the next word.
        if (pos < 64) {
            return bits and (1L shl pos) != 0L
        }
        else {
            // Reading past the chain appends an empty word, so a read can grow the chain.
            ensureDelegate()
            return (delegate as ExtractorWrapper).getBit(pos - 64)
        }
    }

    override fun isSeekable(): Boolean = true

    fun ensureDelegate() {
        if (delegate == null) {
            // New words are type 2 bit sets with no successor.
            delegate = ExtractorWrapper(2)
        }
    }

    fun setBit(pos: Int) {
        if (pos < 64) {
            // Like getBit, positions beyond this word create the next word if it is missing.
            bits = bits.or(1L shl pos)
        } else {
            ensureDelegate()
            (delegate as ExtractorWrapper).setBit(pos - 64)
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = (delegate as ExtractorInput).read(buffer, offset, length)

    override fun readFully(buffer: ByteArray, offset: Int, length: Int) { (delegate as ExtractorInput).readFully(buffer, offset, length, false) }

    override fun readFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean = (delegate as ExtractorInput).readFully(buffer, offset, length, allowEndOfInput)

    /**
     * Rewinds peeking by setting the delegate's peekBufferLength to 0.
     */
    override fun resetPeekPosition() {
        (delegate as ExtractorInput).peekBufferLength = 0
    }

    override fun getStartTimeUs(): Long {
        return 0L
    }

    /**
     * Reverses the shift that findTimeIndex adds, so times are reported in the caller's time base.
     */
    override fun getTimeUs(index: Long): Long = (delegate as ChunkIndex).timesUs[index.toInt()].minus(bits)

    /**
     * Unlike setBit, never creates a word: clearing a bit past the chain is a no-op.
     */
    fun clearBit(pos: Int) {
        if (pos < 64) {
            bits = bits and (1L shl pos).inv()
        } else {
            (delegate as ExtractorWrapper?)?.clearBit(pos - 64)
        }
    }

    override fun peekFully(buffer: ByteArray, offset: Int, length: Int) {
        (delegate as ExtractorInput).peekFully(buffer, offset, length, false)
    }

    override fun skipFully(length: Int) {
        (delegate as ExtractorInput).skipFully(length)
    }

    override fun peekFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (delegate as ExtractorInput).peekFully(buffer, offset, length, allowEndOfInput)
    }


    fun countBitsBefore(pos: Int): Int {
        val next = delegate as ExtractorWrapper?
        if (next == null) {
            // Without a next word, a position of 64 or more counts every bit here; the check also
            // keeps 1L shl pos from wrapping around at 64.
            if (pos >= 64) {
                return java.lang.Long.bitCount(bits)
            }
            // Counts set bits strictly below pos; bits 0b1011 with pos 2 masks to 0b11 and gives
            // 2.
            return java.lang.Long.bitCount(bits and ((1L shl pos) - 1))
        }
        if (pos < 64) {
            return java.lang.Long.bitCount(bits and ((1L shl pos) - 1))
        } else {
            // Whole words before pos contribute all their bits, and the remainder is counted in
            // the next word.
            return java.lang.Long.bitCount(bits) + next.countBitsBefore(pos - 64)
        }
    }

    /**
     * Keeps the first exception and throws it, with later ones suppressed into it,
     * once 100 ms have passed since it was recorded.
     */
    fun recordError(e: Exception) {
        val now = android.os.SystemClock.elapsedRealtime()

        // The first call keeps the exception and sets the deadline 100 ms ahead.
        if (delegate == null) {
            delegate = e
            bits = now + 100
        } else if (now >= bits) {
            if (delegate !== e) {
                (delegate as Exception).addSuppressed(e)
            }
            val thrown = delegate as Exception
            // Clearing delegate before throwing lets the next call start a new 100 ms window.
            delegate = null
            throw thrown
        }
    }

    override fun getSeekPoint(index: Long): SeekPoint {
        val i = index.toInt()
        val chunkIndex = delegate as ChunkIndex
        // Builds the seek point from the byte offset and size of chunk i, with null as its first
        // argument.
        return SeekPoint(null, chunkIndex.offsets[i], chunkIndex.sizes[i])
    }

    override fun seekMap(seekMap: SeekMap) {
        // Forwards a SeekMapWrapper built from this wrapper and the map, not the map itself.
        val wrapper = SeekMapWrapper(this, seekMap, seekMap)
        (delegate as ExtractorOutput).seekMap(wrapper)
    }

    /**
     * Zeroes every word in the chain but keeps the words linked.
     */
    fun clearAll() {
        bits = 0L
        (delegate as ExtractorWrapper?)?.clearAll()
    }

    /**
     * For bit sets, prints the higher words first, joined by "xx", each in binary without leading
     * zeros; other types use the default text.
     */
    override fun toString(): String = if (type != 2) { super.toString() } else {
        if (delegate == null)
            java.lang.Long.toBinaryString(bits)
        else
            delegate.toString() + "xx" + (java.lang.Long.toBinaryString(bits))
    }


    fun removeBit(pos: Int): Boolean {
        if (pos < 64) {
            val mask = 1L shl pos
            val old = bits and mask != 0L
            bits = bits and mask.inv()
            // Keeps the bits below pos and moves those above it down one place; bits 0b1101 with
            // pos 1 becomes 0b111 and returns false.
            bits = bits and (mask - 1) or java.lang.Long.rotateRight(bits and (mask - 1).inv(), 1)
            (delegate as ExtractorWrapper?)?.let { d ->
                val msb = d.getBit(0)
                // Bit 0 of the next word moves into bit 63, then the next word shifts down the
                // same way, so removal ripples along the chain.
                if (msb) setBit(63)
                d.removeBit(0)
            }
            return old
        }
        else {
            ensureDelegate()
            return (delegate as ExtractorWrapper).removeBit(pos - 64)
        }
    }

    override fun track(id: Int, trackType: Int): TrackOutput {
        return (delegate as ExtractorOutput).track(id, trackType)
    }

    fun insertBit(pos: Int, value: Boolean) {
        if (pos < 64) {
            // Bit 63 is saved first because the shift pushes it out of this word.
            val msb = bits and Long.MIN_VALUE != 0L
            val lower = bits and (1L shl pos) - 1
            val upper = bits and ((1L shl pos) - 1).inv()
            // Moves bits at pos and above up one place; bits 0b101 with insertBit(1, true) becomes
            // 0b1011.
            bits = lower or (upper shl 1)
            if (value) setBit(pos) else clearBit(pos)
            // A new word is created only when a set bit is carried out or a next word already
            // exists.
            if (!msb && delegate == null) {
                return
            }
            ensureDelegate()
            (delegate as ExtractorWrapper).insertBit(0, msb)
        }
        else {
            ensureDelegate()
            (delegate as ExtractorWrapper).insertBit(pos - 64, value)
        }
    }
}
