/*
 * A fun interface, so a lambda taking the new parameters can implement it.
 */
package app.transfer

import androidx.media3.common.PlaybackParameters

/** Hears when the playback speed a clock applies changes. */
fun interface PlaybackParametersListener {
    fun onPlaybackParametersChanged(parameters: PlaybackParameters)
}
