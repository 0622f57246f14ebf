// Stand-in for com.inmobi.media.ko (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class ko {
    public static Object a(com.inmobi.media.ko a0) { return null; }
    public static Object b(com.inmobi.media.ko a0) { return null; }
    public static Object c(com.inmobi.media.ko a0) { return null; }
}
