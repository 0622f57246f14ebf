// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): ranks a decoder for a format (higher first, 0 = unusable).
package mediacodec

interface ScoreProvider {
    fun getScore(codecInfo: Any?): Int
}
