/*
 * positionUs is in microseconds, as its suffix and PlaybackController's matching property show;
 * the setter accepts null.
 */
package app.transfer

import androidx.media3.common.PlaybackParameters

/** A source of the playback position and the playback speed (what ExchangeSession reads from its delegate). */
interface PlaybackProvider {
    val positionUs: Long

    val isReady: Boolean

    val playbackParameters: PlaybackParameters

    fun setPlaybackParameters(parameters: PlaybackParameters?)
}
