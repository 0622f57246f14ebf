// Stand-in for yads.wt2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls (app/transfer/DispatchAdapter.kt); no SDK logic.
package yads;

public interface wt2 {
    void a(android.graphics.drawable.Drawable drawable);
}
