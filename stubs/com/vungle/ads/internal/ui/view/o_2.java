// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Vungle SDK internal whose static b() is a video transform step.
package com.vungle.ads.internal.ui.view;

public class o_2 {
    public static void b(o_2 target, float x, float y) { throw new UnsupportedOperationException("Vungle SDK internals, not served"); }
}
