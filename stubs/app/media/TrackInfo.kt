// Stand-in (media library internals under a relocated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a PCM track's sample rate and sample count.
package app.media

class TrackInfo(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long)
