// Stand-in for com.inmobi.media.wk (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class wk {
    public static Object a(com.inmobi.media.wk a0, com.inmobi.media.J2_2 a1) { return null; }
}
