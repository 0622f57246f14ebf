// Stand-in for com.inmobi.media.Kh (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Kh {
    public static Object a(java.util.Set<?> a0, com.inmobi.media.q4_2 a1) { return null; }
}
