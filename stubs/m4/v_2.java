// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): the CCT log response (R8-renamed): the delay before the next request (a), read from the response JSON by the served datatransport LogResponse.
package m4;

public class v_2 {
    public final long a;

    private v_2(long nextRequestMillis) { this.a = nextRequestMillis; }

    public static v_2 a(java.io.Reader reader) throws java.io.IOException { return new v_2(com.google.android.datatransport.cct.internal.LogResponse.fromJson(reader).getNextRequestWaitMillis()); }
}
