// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): the CCT backend's HTTP response (R8-renamed): status code, redirect URL (may be null) and the delay before the next request.
package Kc;

public class e_2 {
    public final int a;
    public final java.net.URL b;
    public final long c;

    public e_2(int code, java.net.URL redirectUrl, long nextRequestMillis) { this.a = code; this.b = redirectUrl; this.c = nextRequestMillis; }
}
