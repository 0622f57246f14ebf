// Stand-in for com.inmobi.media.U_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class U_2 {
    public static Object b(com.inmobi.media.U_2 a0) { return null; }
    public static Object c(com.inmobi.media.U_2 a0) { return null; }
}
