// Stand-in for com.inmobi.media.sa_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class sa_2 {
    public static Object a(com.inmobi.media.sa_2 a0) { return null; }
    public static Object a(com.inmobi.media.sa_2 a0, com.inmobi.ads.AdMetaInfo a1) { return null; }
    public static Object b(com.inmobi.media.sa_2 a0) { return null; }
    public static Object b(com.inmobi.media.sa_2 a0, com.inmobi.ads.AdMetaInfo a1) { return null; }
    public static Object c(com.inmobi.media.sa_2 a0) { return null; }
}
