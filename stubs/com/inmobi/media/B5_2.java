// Stand-in for com.inmobi.media.B5_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class B5_2 {
    public static Object C() { return null; }
    public static Object D() { return null; }
    public static Object a() { return null; }
    public static Object b() { return null; }
    public static Object c() { return null; }
    public static Object d() { return null; }
}
