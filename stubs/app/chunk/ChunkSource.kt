// Stand-in for media3's DashSegmentIndex under an obfuscated name (media3-exoplayer-dash, not in the
// pom): only the members app.media.ExtractorWrapper overrides.
package app.chunk

import app.segment.SeekPoint

interface ChunkSource {
    fun getStartTimeUs(): Long
    fun findTimeIndex(timeUs: Long, bound: Long): Long
    fun getTimeUs(index: Long): Long
    fun getDurationUs(index: Long): Long
    fun getSeekPoint(index: Long): SeekPoint
    fun getChunkSize(index: Long, bound: Long): Long
    fun getDefaultOffset(index: Long, bound: Long): Long
    fun getFallbackTimeUs(index: Long, bound: Long): Long
    fun getPeekDurationUs(index: Long, bound: Long): Long
    fun isSeekable(): Boolean
}
