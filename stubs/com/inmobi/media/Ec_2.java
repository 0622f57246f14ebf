// Stand-in for com.inmobi.media.Ec_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Ec_2 {
    public static boolean a(android.view.View a0, android.view.MotionEvent a1) { return false; }
}
