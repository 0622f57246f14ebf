/*
 * Holds a target, flags and a time value, and uses them in one of two ways depending on which
 * constructor built it. As a Consumer, it encodes timed subtitle cues, writes them as one sample
 * to the target writer's TrackOutput, and sets the sample time from the cue start and the format's
 * subsample offset. As a listener event, it adds the time value and flags to per-session running
 * totals in the CallbackProxy it is given.
 */
package crypto.keyhandler;

import app.dispatch.Assertions;
import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.TrackOutput;

import java.util.HashMap;

import source.ExitRemoveAdsPlan;

import subtitle.ResolveCoroutine;
import androidx.media3.extractor.text.CuesWithTiming;

import androidx.media3.common.Timeline;

import util.NetUtils;

public final class SampleWriter implements app.dispatch.ListenerEvent, app.dispatch.Consumer {
    /**
     * Used for the listener path, where invoke casts target to EventTime. The last argument is not
     * stored.
     */
    public SampleWriter(EventTime eventTime, int flags, long baseTime, long ignored) {
        this.target = eventTime;
        this.flags = flags;
        this.baseTime = baseTime;
    }

    /**
     * Used for the cue path, where accept casts target to ResolveCoroutine.
     */
    public SampleWriter(ResolveCoroutine resolveCoroutine, long baseTime, int flags) {
        this.target = resolveCoroutine;
        this.baseTime = baseTime;
        this.flags = flags;
    }

    @Override
    public void accept(Object object) {
        CuesWithTiming timedCues = (CuesWithTiming)object;
        ResolveCoroutine writer = (ResolveCoroutine)this.target;
        Assertions.checkNotNull(writer.format);
        byte[] byArray = NetUtils.encodeCues(timedCues.cues, timedCues.durationUs);
        ParsableByteArray buffer = writer.buffer;
        buffer.getClass();
        // The buffer now wraps exactly the encoded bytes, so sampleData reads the whole cue
        // payload in one call.
        buffer.reset(byArray, byArray.length);
        int length = byArray.length;
        TrackOutput output = writer.output;
        output.sampleData(buffer, length, 0);
        long startTimeUs = timedCues.startTimeUs;
        long timeUs = this.baseTime;
        // A start equal to this sentinel keeps the base time and requires the format offset to be
        // Long.MAX_VALUE. Otherwise, a start of 2000 with offset Long.MAX_VALUE gives base + 2000,
        // and a start of 2000 with offset 500 gives 2500, ignoring the base.
        if (startTimeUs == -9223372036854775807L) {
            Assertions.checkState(writer.format.subsampleOffsetUs == Long.MAX_VALUE);
        } else {
            long offsetUs = writer.format.subsampleOffsetUs;
            // Long.MAX_VALUE marks an offset relative to the base time.
            if (offsetUs == Long.MAX_VALUE) {
                timeUs += startTimeUs;
            } else {
                timeUs = startTimeUs + offsetUs;
            }
        }
        int sampleSize = byArray.length;
        writer.output.sampleMetadata(timeUs, this.flags, sampleSize, 0, null);
    }

    @Override
    public void invoke(Object object) {
        CallbackProxy proxy = (CallbackProxy)object;
        proxy.getClass();
        EventTime eventTime = (EventTime)this.target;
        ExitRemoveAdsPlan periodId = eventTime.periodId;
        // Events without a period id add nothing to either total.
        if (periodId != null) {
            Timeline timeline = eventTime.timeline;
            String sessionId = proxy.sessions.getSessionId(timeline, periodId);
            HashMap totalsBySession = proxy.totalsBySession;
            Long previousTotal = (Long)totalsBySession.get(sessionId);
            HashMap countsBySession = proxy.countsBySession;
            Long previousCount = (Long)countsBySession.get(sessionId);
            // A missing entry counts as 0, so the first event for a session stores just baseTime
            // and flags.
            totalsBySession.put(sessionId, (previousTotal == null ? 0L : previousTotal.longValue()) + this.baseTime);
            countsBySession.put(sessionId, (previousCount != null ? previousCount.longValue() : 0L) + this.flags);
        }
    }

    public final int flags;
    public final Object target;
    public final long baseTime;
}
