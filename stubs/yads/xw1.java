// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Yandex Mobile Ads SDK internal whose static a() names it.
package yads;

public class xw1 {
    public static String a(xw1 target) { throw new UnsupportedOperationException("yads.xw1.a: Yandex Mobile Ads SDK internals, not served"); }
}
