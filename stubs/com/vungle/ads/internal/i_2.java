// Stand-in for com.vungle.ads.internal.i_2 (Vungle SDK internals, not served): only the members the project's code
// calls; no SDK logic.
package com.vungle.ads.internal;

public class i_2 {
    public static boolean a(i_2 target) { return true; }
}
