// Stand-in for yads.zc0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class zc0 {
    public static void a(Exception error, pk0 target) { throw new UnsupportedOperationException("yads.zc0.a: Yandex Mobile Ads SDK internals, not served"); }
}
