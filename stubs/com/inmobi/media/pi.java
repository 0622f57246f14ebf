// Stand-in for com.inmobi.media.pi (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class pi {
    public static Object A() { return null; }
    public static Object b(com.inmobi.media.pi a0) { return null; }
    public static Object c(com.inmobi.media.pi a0) { return null; }
    public static Object f() { return null; }
    public static Object y() { return null; }
    public static Object a(com.inmobi.media.pi a0, boolean a1) { return null; }
    public static Object a(com.inmobi.media.pi a0) { return null; }
    public static Object d(com.inmobi.media.pi a0, String a1) { return null; }
}
