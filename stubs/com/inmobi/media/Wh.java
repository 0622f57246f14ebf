// Stand-in for com.inmobi.media.Wh (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Wh {
    public static boolean a(android.view.View a0, android.view.MotionEvent a1) { return false; }
}
