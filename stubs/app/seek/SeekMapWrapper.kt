// Stand-in for the anonymous ForwardingSeekMap media3's start-offset extractor output creates
// (obfuscated library internals): seek positions of the wrapped map shifted by the owner's offset.
package app.seek

import app.media.ExtractorWrapper
import androidx.media3.extractor.ForwardingSeekMap
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekPoint

class SeekMapWrapper(val owner: ExtractorWrapper, wrapped: SeekMap, val seekMap: SeekMap) :
    ForwardingSeekMap(wrapped) {
    override fun getSeekPoints(timeUs: Long): SeekMap.SeekPoints {
        val points = seekMap.getSeekPoints(timeUs)
        return SeekMap.SeekPoints(
            SeekPoint(points.first.timeUs, points.first.position + owner.bits),
            SeekPoint(points.second.timeUs, points.second.position + owner.bits)
        )
    }
}
