// Stand-in for com.inmobi.media.a2_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class a2_2 {
    public static Object a(com.inmobi.media.a2_2 a0) { return null; }
    public static Object b(com.inmobi.media.a2_2 a0) { return null; }
    public static Object c(com.inmobi.media.a2_2 a0) { return null; }
    public static Object d(com.inmobi.media.a2_2 a0) { return null; }
    public static Object e(com.inmobi.media.a2_2 a0) { return null; }
    public static Object f(com.inmobi.media.a2_2 a0) { return null; }
    public static Object a(com.inmobi.media.a2_2 a0, com.inmobi.media.e6_2 a1) { return null; }
    public static void a(com.inmobi.media.a2_2 a0, com.inmobi.media.pi a1, int a2) {}
}
