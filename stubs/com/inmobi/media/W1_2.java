// Stand-in for com.inmobi.media.W1_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class W1_2 {
    public static Object a(com.inmobi.media.W1_2 a0, com.inmobi.ads.AdMetaInfo a1) { return null; }
    public static Object b(com.inmobi.media.W1_2 a0, com.inmobi.ads.AdMetaInfo a1) { return null; }
    public static Object a(com.inmobi.media.W1_2 a0) { return null; }
}
