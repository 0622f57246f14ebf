// Stand-in for com.inmobi.media.L0_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class L0_2 {
    public static Object a(com.inmobi.media.L0_2 a0, android.app.Activity a1, long a2, boolean a3, com.inmobi.media.Zh a4) { return null; }
    public static Object a(com.inmobi.media.L0_2 a0, com.inmobi.media.pi a1, long a2, boolean a3, com.inmobi.media.Zh a4) { return null; }
    public static Object a(com.inmobi.media.L0_2 a0) { return null; }
}
