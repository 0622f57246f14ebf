// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): the CCT transport backend (R8-renamed): its request encoder (a) and read timeout (g, ms).
package l4;

public class b_2 {
    public com.google.firebase.encoders.DataEncoder a;
    public int g;
}
