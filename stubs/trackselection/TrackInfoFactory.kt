// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): makes the candidates for each track of a group.
package trackselection

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

interface TrackInfoFactory {
    fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): ImmutableList<TrackCandidate>
}
