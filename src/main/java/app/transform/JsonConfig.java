/*
 * Keeps TimedSegments in a list ordered by start time and answers time queries over it: which
 * segment is in effect, where a seek should snap, and when the active segment next changes. add
 * maintains the ordering every lookup relies on. findConvertibleTypes scans the same list as
 * TypeConverterEntry records.
 */
package app.transform;

import collect.ImmutableList;
import collect.RegularImmutableList;
import collect.CompactHashing;

import app.dispatch.Assertions;
import app.segments.TimedSegment;
import app.timeline.SegmentResolver;

import java.util.ArrayList;

public final class JsonConfig implements SegmentResolver
{
	public final ArrayList segments;
	/**
	 * Kind only chooses the list's initial capacity: 20 for kind 4, and the default otherwise.
	 */
	public JsonConfig(final int kind) {
		switch (kind) {
			case 1:
				this.segments = new ArrayList();
				break;
			case 2:
				this.segments = new ArrayList();
				break;
			case 3:
				this.segments = new ArrayList();
				break;
			case 4:
				this.segments = new ArrayList(20);
				break;
			default:
				this.segments = new ArrayList();
				break;
		}
	}

	// Inserts the segment sorted by start time; returns whether it is the one in effect at the given time.
	@Override
	public boolean add(final TimedSegment segment, final long time) {
		final long start = segment.startTime;
		Assertions.checkArgument(start != -9223372036854775807L);
		// An end equal to this sentinel means the segment has no end.
		boolean active = start <= time && (segment.endTime == -9223372036854775807L || time < segment.endTime);
		final ArrayList list = this.segments;
		// Scanning from the back places the new segment after the last one with an equal or
		// earlier start, so ties keep arrival order. Any later-starting segment that has already
		// begun by time overrides it. For example, with starts [0,10], adding start 5 at time 12
		// makes active false and inserts at index 1.
		for (int i = list.size() - 1; i >= 0; --i) {
			if (start >= ((TimedSegment)list.get(i)).startTime) {
				list.add(i + 1, segment);
				return active;
			}
			if (((TimedSegment)list.get(i)).startTime <= time) {
				active = false;
			}
		}
		list.add(0, segment);
		return active;
	}

	@Override
	public ImmutableList getSeekPoints(final long time) {
		final int index = this.findIndexAfter(time);
		if (index == 0) {
			return RegularImmutableList.EMPTY;
		}
		// This is the latest segment to start at or before time. For example, with starts [0,10]
		// at time 7, index is 1 and the segment starting at 0 is chosen.
		final TimedSegment set = (TimedSegment)this.segments.get(index - 1);
		if (set.endTime != -9223372036854775807L && time >= set.endTime) {
			return RegularImmutableList.EMPTY;
		}
		return set.items;
	}

	@Override
	public long adjustSeekTime(final long time) {
		final ArrayList segments = this.segments;
		// Snaps time to the start of the segment covering it, or to the end of the segment before
		// a gap. With segments 0–5 and 10–open, time 3 gives 0 and time 7 gives 5. An empty list,
		// or a time before the first start, returns the sentinel.
		if (!segments.isEmpty() && time >= ((TimedSegment)segments.get(0)).startTime) {
			for (int i = 1; i < segments.size(); ++i) {
				final long start = ((TimedSegment)segments.get(i)).startTime;
				if (time == start) {
					return start;
				}
				if (time < start) {
					final TimedSegment set = (TimedSegment)segments.get(i - 1);
					if (set.endTime == -9223372036854775807L || set.endTime > time) {
						return set.startTime;
					}
					return set.endTime;
				}
			}
			final TimedSegment last = (TimedSegment) CompactHashing.getLast(segments);
			if (last.endTime != -9223372036854775807L && time >= last.endTime) {
				return last.endTime;
			}
			return last.startTime;
		}
		return -9223372036854775807L;
	}

	@Override
	public void clear() {
		this.segments.clear();
	}

	@Override
	public long getNextSyncTime(final long time) {
		final ArrayList segments = this.segments;
		if (segments.isEmpty()) {
			return Long.MIN_VALUE;
		}
		if (time < ((TimedSegment)segments.get(0)).startTime) {
			return ((TimedSegment)segments.get(0)).startTime;
		}
		for (int i = 1; i < segments.size(); ++i) {
			final TimedSegment set = (TimedSegment)segments.get(i);
			if (time < set.startTime) {
				final long end = ((TimedSegment)segments.get(i - 1)).endTime;
				final long start = set.startTime;
				// The earlier segment's end wins when it falls between time and the next start.
				// With 0–5 and 10–open, time 3 yields 5 and time 7 yields 10.
				if (end != -9223372036854775807L && end > time && end < start) {
					return end;
				}
				return start;
			}
		}
		final long lastEnd = ((TimedSegment) CompactHashing.getLast(segments)).endTime;
		if (lastEnd != -9223372036854775807L && time < lastEnd) {
			return lastEnd;
		}
		return Long.MIN_VALUE;
	}

	@Override
	public void trimBefore(final long time) {
		// Removes every segment starting at or before time, including the one in effect. For
		// example, starts [0,10,20] trimmed at 15 leaves [20].
		final int index = this.findIndexAfter(time);
		if (index > 0) {
			this.segments.subList(0, index).clear();
		}
	}

	/**
	 * Linear scan. Because the list is sorted by start, this returns the first index whose start
	 * is after time, or the size if there is none.
	 */
	public int findIndexAfter(final long time) {
		for (int i = 0; i < this.segments.size(); ++i) {
			if (time < ((TimedSegment)this.segments.get(i)).startTime) {
				return i;
			}
		}
		return this.segments.size();
	}

	/**
	 * A direct match returns only clazz, without consulting entries. Otherwise, each qualifying
	 * output type is listed once, in list order, and an empty result means no conversion applies.
	 */
	public synchronized ArrayList findConvertibleTypes(Class<?> next, final Class<?> clazz) {
		final ArrayList list = new ArrayList();

		// If the requested type is directly supported
		if (clazz.isAssignableFrom(next)) {
			list.add(clazz);
			return list;
		}

		// Check for converters that can transform next to clazz
		for (TypeConverterEntry entry : (ArrayList<TypeConverterEntry>) segments) {
			if (entry.inputType.isAssignableFrom(next) && clazz.isAssignableFrom(entry.outputType)) {
				if (!list.contains(entry.outputType)) {
					list.add(entry.outputType);
				}
			}
		}

		return list;
	}

}
