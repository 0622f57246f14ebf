// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): media3's CuesWithTiming under R8-renamed fields: the cues (a), start time (b) and duration (c) in microseconds.
package w1;

public class a_2 {
    public final java.util.List<androidx.media3.common.text.Cue> a;
    public final long b;
    public final long c;

    public a_2(java.util.List<androidx.media3.common.text.Cue> cues, long startTimeUs, long durationUs) { this.a = cues; this.b = startTimeUs; this.c = durationUs; }
}
