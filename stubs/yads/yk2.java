// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Yandex Mobile Ads SDK internal download progress step.
package yads;

public class yk2 {
    public void a(long percent, long soFar, long total) { throw new UnsupportedOperationException("yads.yk2.a: Yandex Mobile Ads SDK internals, not served"); }
}
