// Stand-in for yads.xn0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls: an instance a(listener) (app/transfer/DispatchAdapter.kt) and static a() overloads that send one listener event (app/dispatch2/CallbackWrapper.kt); no SDK logic.
package yads;

public interface xn0 {
    void a(nf2 listener);

    static void a(ut1 target, nf2 listener) { throw new UnsupportedOperationException("yads.xn0.a: Yandex Mobile Ads SDK internals, not served"); }
    static void a(ig0 target, nf2 listener) { throw new UnsupportedOperationException("yads.xn0.a: Yandex Mobile Ads SDK internals, not served"); }
    static void a(q20 target, nf2 listener) { throw new UnsupportedOperationException("yads.xn0.a: Yandex Mobile Ads SDK internals, not served"); }
    static void a(sk3 target, nf2 listener) { throw new UnsupportedOperationException("yads.xn0.a: Yandex Mobile Ads SDK internals, not served"); }
}
