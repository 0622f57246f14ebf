// Stand-in for com.inmobi.media.Ce (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Ce {
    public static Object a(com.inmobi.media.Ce a0) { return null; }
    public static Object b(com.inmobi.media.Ce a0) { return null; }
    public static Object c(com.inmobi.media.Ce a0) { return null; }
    public static Object d(com.inmobi.media.Ce a0) { return null; }
    public static Object e(com.inmobi.media.Ce a0) { return null; }
    public static Object f(com.inmobi.media.Ce a0) { return null; }
    public static Object g(com.inmobi.media.Ce a0) { return null; }
    public static Object h(com.inmobi.media.Ce a0) { return null; }
}
