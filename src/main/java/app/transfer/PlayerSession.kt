/*
 * state can be replaced, so readers see the metadata of whichever state was set last.
 */
package app.transfer

import androidx.media3.common.MediaMetadata

/** A player's current state as listeners read it (DispatchAdapter kind 2 reports its media metadata). */
class PlayerSession(var state: State) {
    class State(val mediaMetadata: MediaMetadata)
}
