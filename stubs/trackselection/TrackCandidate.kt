// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): one track of a group offered to the track selector, with the renderer's support for it.
package trackselection

import androidx.media3.common.TrackGroup

class TrackCandidate(
    val rendererIndex: Int,
    val trackGroup: TrackGroup,
    val trackIndex: Int,
    val parameters: SelectionParameters,
    val formatSupport: Int
)
