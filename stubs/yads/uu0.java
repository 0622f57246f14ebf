// Stand-in for yads.uu0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls (app/transfer/DispatchAdapter.kt); no SDK logic.
package yads;

public class uu0 {
    public static void a(uu0 target, android.graphics.drawable.Drawable drawable) {}
}
