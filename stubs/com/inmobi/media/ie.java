// Stand-in for com.inmobi.media.ie (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class ie {
    public static Object a(com.inmobi.media.ie a0, android.view.View a1) { return null; }
    public static Object b(com.inmobi.media.ie a0, android.view.View a1) { return null; }
}
