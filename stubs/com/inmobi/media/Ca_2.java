// Stand-in for com.inmobi.media.Ca_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Ca_2 {
    public static Object a(com.inmobi.media.Ca_2 a0) { return null; }
    public static Object a(com.inmobi.media.Ca_2 a0, String a1) { return null; }
    public static Object a(com.inmobi.media.Ca_2 a0, String a1, String a2) { return null; }
    public static Object a(com.inmobi.media.Ca_2 a0, boolean a1, String a2) { return null; }
    public static Object a(com.inmobi.media.Ca_2 a0, com.inmobi.media.Ve a1) { return null; }
    public static Object a(com.inmobi.media.Ca_2 a0, com.inmobi.media.Nf a1, com.inmobi.media.pi a2) { return null; }
    public static Object b(com.inmobi.media.Ca_2 a0) { return null; }
    public static Object b(com.inmobi.media.Ca_2 a0, String a1) { return null; }
    public static Object b(com.inmobi.media.Ca_2 a0, String a1, String a2) { return null; }
    public static Object b(com.inmobi.media.Ca_2 a0, boolean a1, String a2) { return null; }
    public static Object c(com.inmobi.media.Ca_2 a0) { return null; }
    public static Object c(com.inmobi.media.Ca_2 a0, String a1) { return null; }
    public static Object c(com.inmobi.media.Ca_2 a0, String a1, String a2) { return null; }
    public static Object d(com.inmobi.media.Ca_2 a0, String a1, String a2) { return null; }
    public static Object e(com.inmobi.media.Ca_2 a0, String a1, String a2) { return null; }
    public static Object f(com.inmobi.media.Ca_2 a0, String a1, String a2) { return null; }
}
