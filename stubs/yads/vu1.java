// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java and dispatch/DispatchTask.java): a Yandex Mobile Ads SDK internal whose static a() overloads cleanup and deferred Runnables run; the SDK work is not available here.
package yads;

public class vu1 {
    public static void a(l00 target) { throw new UnsupportedOperationException("yads.vu1.a: Yandex Mobile Ads SDK internals, not served"); }
    public static void a(vu1 target) { throw new UnsupportedOperationException("yads.vu1.a: Yandex Mobile Ads SDK internals, not served"); }
    public static void a(vu1 target, android.content.Context context, l00 value) { throw new UnsupportedOperationException("yads.vu1.a: Yandex Mobile Ads SDK internals, not served"); }
}
