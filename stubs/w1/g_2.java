// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a media3 subtitle extractor sample (R8-renamed): encoded cues and their start time.
package w1;

public class g_2 {
    public final byte[] data;
    public final long timeUs;

    public g_2(byte[] data, long timeUs) { this.data = data; this.timeUs = timeUs; }
}
