// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Yandex Mobile Ads SDK internal whose static a() a deferred Runnable runs.
package yads;

public class bu1 {
    public static void a(bu1 target, String value, Throwable error) { throw new UnsupportedOperationException("yads.bu1.a: Yandex Mobile Ads SDK internals, not served"); }
}
