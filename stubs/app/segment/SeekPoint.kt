// Stand-in for media3's DASH RangedUri under an obfuscated name (media3-exoplayer-dash, not in the
// pom): a byte range of a segment, relative to a reference URI.
package app.segment

class SeekPoint(val referenceUri: String?, val start: Long, val length: Long) {
    /** For chunk sizes kept as ints (media3's ChunkIndex.sizes). */
    constructor(referenceUri: String?, start: Long, length: Int) : this(referenceUri, start, length.toLong())
}
