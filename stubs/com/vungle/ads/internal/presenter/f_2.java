// Stand-in for com.vungle.ads.internal.presenter.f_2 (Vungle SDK internals, not served): only the members the
// project's code calls; no SDK logic.
package com.vungle.ads.internal.presenter;

public class f_2 {
    public static void b(f_2 target, android.content.DialogInterface dialog) {}
}
