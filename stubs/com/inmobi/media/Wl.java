// Stand-in for com.inmobi.media.Wl (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Wl {
    public static Object a(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object b(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object c(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object d(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object e(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object f(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object g(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object h(Object a0, com.inmobi.media.Wl a1) { return null; }
}
