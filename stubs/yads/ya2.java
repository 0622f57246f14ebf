// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a Yandex Mobile Ads SDK internal whose static a() a cleanup Runnable runs; the SDK work is not available here.
package yads;

public class ya2 {
    public static void a(ya2 target) { throw new UnsupportedOperationException("yads.ya2.a: Yandex Mobile Ads SDK internals, not served"); }
}
