// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a media3 subtitle output step (R8-renamed media3 internals) that takes one timed cue list.
package C5;

public class K_2 {
    public void a(w1.a_2 item) { throw new UnsupportedOperationException("media3 extractor internals, not served"); }
}
