// Stand-in for com.vungle.ads.internal.ui.view.f_2 (Vungle SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.vungle.ads.internal.ui.view;

public class f_2 {
    public static void b(com.vungle.ads.internal.ui.view.f_2 a0) {}
}
