// Stand-in for a media library's cues resolver under a relocated name (app.timeline.SegmentResolver, not in the tree): only the members the
// project's code uses.
package app.timeline;

import app.segments.TimedSegment;
import collect.ImmutableList;

public interface SegmentResolver {
    boolean add(TimedSegment segment, long time);

    ImmutableList getSeekPoints(long time);

    long adjustSeekTime(long time);

    void clear();

    long getNextSyncTime(long time);

    void trimBefore(long time);
}
