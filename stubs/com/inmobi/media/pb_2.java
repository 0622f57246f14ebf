// Stand-in for com.inmobi.media.pb_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class pb_2 {
    public static Object a(com.inmobi.media.qb_2 a0, com.inmobi.media.W_2 a1) { return null; }
}
