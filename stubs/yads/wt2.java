// Stand-in for yads.wt2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; app/transfer/DispatchAdapter.kt implements a(Drawable), app/dispatch2/CallbackWrapper.kt implements a_6() (something's name); no SDK logic.
package yads;

public interface wt2 {
    default void a(android.graphics.drawable.Drawable drawable) { throw new UnsupportedOperationException("yads.wt2.a: not this implementation's role"); }

    default String a_6() { throw new UnsupportedOperationException("yads.wt2.a_6: not this implementation's role"); }
}
