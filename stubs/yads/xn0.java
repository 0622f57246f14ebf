// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Yandex Mobile Ads SDK internal whose static a() overloads send one listener event.
package yads;

public class xn0 {
    public static void a(ut1 target, nf2 listener) { throw new UnsupportedOperationException("yads.xn0.a: Yandex Mobile Ads SDK internals, not served"); }
    public static void a(ig0 target, nf2 listener) { throw new UnsupportedOperationException("yads.xn0.a: Yandex Mobile Ads SDK internals, not served"); }
    public static void a(q20 target, nf2 listener) { throw new UnsupportedOperationException("yads.xn0.a: Yandex Mobile Ads SDK internals, not served"); }
    public static void a(sk3 target, nf2 listener) { throw new UnsupportedOperationException("yads.xn0.a: Yandex Mobile Ads SDK internals, not served"); }
}
