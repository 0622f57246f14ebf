// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): hears a video ad's playback events.
package progress

interface ProgressListener {
    fun onVideoEnd()

    fun onVideoMute()

    fun onVideoPause()

    fun onVideoPlay()

    fun onVideoUnmute()
}
