// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): media3's cue encoding under an R8-renamed name: hands on to media3's CueEncoder.
package l0;

public final class o_2 {
    private o_2() {}

    public static byte[] j(java.util.List<androidx.media3.common.text.Cue> cues, long durationUs) { return new androidx.media3.extractor.text.CueEncoder().encode(cues, durationUs); }
}
