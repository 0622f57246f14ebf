// Stand-ins for a media library's track format and audio attributes under relocated names: the members
// app.storage.CacheEditor (kind 3) reads. No library logic.
package media

import android.media.AudioAttributes

class Format(val sampleMimeType: String?, val channelCount: Int, val sampleRate: Int)

class AudioAttributesHolder(private val attributes: AudioAttributes) {
    fun platformAttributes(): Platform = Platform(attributes)

    class Platform(val audioAttributes: AudioAttributes)
}
