// Stand-in for com.vungle.ads.internal.util.c_2 (Vungle SDK internals, not served): only the members the project's
// code calls; no SDK logic.
package com.vungle.ads.internal.util;

public class c_2 {
    public static final Companion e = new Companion();

    public static final class Companion {
        public void a(c_2 target, android.graphics.Bitmap bitmap, int index) {}
    }
}
