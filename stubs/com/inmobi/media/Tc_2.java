// Stand-in for com.inmobi.media.Tc_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Tc_2 {
    public static Object a(com.inmobi.media.Tc_2 a0) { return null; }
    public static Object b(com.inmobi.media.Tc_2 a0) { return null; }
    public static Object c(com.inmobi.media.Tc_2 a0) { return null; }
    public static Object d(com.inmobi.media.Tc_2 a0) { return null; }
    public static Object e(com.inmobi.media.Tc_2 a0) { return null; }
    public static Object a() { return null; }
}
