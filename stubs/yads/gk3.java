// Stand-in for yads.gk3 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class gk3 {
    public void a(long longArg, int intArg) {}

    public void b(int intArg, long longArg) {}

    public void c(pa0 arg) {}

    public void d(pa0 arg) {}

    public void a(sk3 arg) {}

    public void a(Exception error) {}

    public void b(String value) {}

    public void b(nx0 first, va0 second) { throw new UnsupportedOperationException("yads.gk3.b: Yandex Mobile Ads SDK internals, not served"); }

    public void a(android.view.Surface surface, long time) {}
}
