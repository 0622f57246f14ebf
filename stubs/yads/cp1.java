// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Yandex Mobile Ads SDK internal whose static a() a deferred Runnable runs.
package yads;

public class cp1 {
    public static void a(cp1 target, jm3 first, fm3 second) { throw new UnsupportedOperationException("yads.cp1.a: Yandex Mobile Ads SDK internals, not served"); }
}
