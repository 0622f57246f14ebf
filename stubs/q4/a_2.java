// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): datatransport's ClientMetrics (R8-renamed): e is its default instance.
package q4;

public class a_2 {
    public static final a_2 e = new a_2();
}
