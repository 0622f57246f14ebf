// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Yandex Mobile Ads SDK internal progress listener: a(percent, so far, total).
package yads;

public interface ti3 {
    void a(long percent, long soFar, long total);
}
