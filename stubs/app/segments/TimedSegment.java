// Stand-in for a media library's cues-with-timing holder under a relocated name (app.segments.TimedSegment, not in the tree): only the members the
// project's code uses.
package app.segments;

import collect.ImmutableList;

public final class TimedSegment {
    public final ImmutableList items;
    public final long startTime;
    /** Long.MIN_VALUE + 1 (C.TIME_UNSET) when the segment has no end. */
    public final long endTime;

    public TimedSegment(ImmutableList items, long startTime, long endTime) {
        this.items = items;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
