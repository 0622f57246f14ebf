// Stand-in for com.inmobi.media.Pc_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Pc_2 {
    public static Object a(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiNative a1) { return null; }
    public static Object a(com.inmobi.media.Pc_2 a0, com.inmobi.ads.AdMetaInfo a1, com.inmobi.ads.InMobiNative a2) { return null; }
    public static Object a(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiAdRequestStatus a1, com.inmobi.ads.InMobiNative a2) { return null; }
    public static Object a(com.inmobi.media.Pc_2 a0, com.inmobi.media.xk a1, com.inmobi.ads.InMobiNative a2) { return null; }
    public static Object b(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiNative a1) { return null; }
    public static Object c(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiNative a1) { return null; }
    public static Object d(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiNative a1) { return null; }
    public static Object e(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiNative a1) { return null; }
    public static Object f(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiNative a1) { return null; }
    public static Object g(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiNative a1) { return null; }
    public static Object h(com.inmobi.media.Pc_2 a0, com.inmobi.ads.InMobiNative a1) { return null; }
}
