// Stand-in for com.inmobi.media.Uk (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Uk {
    public static Object a(com.inmobi.media.Uk a0) { return null; }
    public static Object a(com.inmobi.media.Uk a0, java.util.HashMap a1) { return null; }
    public static Object b(com.inmobi.media.Uk a0) { return null; }
    public static Object b(com.inmobi.media.Uk a0, java.util.HashMap a1) { return null; }
    public static Object c(com.inmobi.media.Uk a0) { return null; }
}
