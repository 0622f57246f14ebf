// Stand-in for com.inmobi.media.c_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class c_2 {
    public static Object a(com.inmobi.media.c_2 a0, com.inmobi.media.y5_2 a1) { return null; }
}
