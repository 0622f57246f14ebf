// Stand-in for com.inmobi.media.Mc_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Mc_2 {
    public static Object a(com.inmobi.media.Mc_2 a0) { return null; }
    public static Object b(com.inmobi.media.Mc_2 a0) { return null; }
}
