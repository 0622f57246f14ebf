// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Yandex Mobile Ads SDK internal display-change step.
package yads;

public class yi3 {
    public void a(android.view.Display display) { throw new UnsupportedOperationException("yads.yi3.a: Yandex Mobile Ads SDK internals, not served"); }
}
