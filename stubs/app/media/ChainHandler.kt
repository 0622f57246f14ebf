// Stand-in (media library internals under a relocated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a seek map from a time to a sample index.
package app.media

interface ChainHandler {
    fun toFrameIndex(posUs: Long): Long
}
