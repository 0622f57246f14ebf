// Stand-in for com.inmobi.media.m3_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class m3_2 {
    public static Object a(com.inmobi.media.V2_2 a0, com.inmobi.media.m3_2 a1) { return null; }
    public static Object b(com.inmobi.media.V2_2 a0) { return null; }
}
