// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): media3's subtitle extractor (R8-renamed): its samples (c), the seek limit (j, C.TIME_UNSET for none) and the step that writes a sample to the track output (output internals not served).
package w1;

public class h_2 {
    public final java.util.ArrayList<g_2> c = new java.util.ArrayList<>();
    public long j = androidx.media3.common.C.TIME_UNSET;

    public void c(g_2 sample) { throw new UnsupportedOperationException("media3 extractor internals, not served"); }
}
