// Stand-in for com.inmobi.media.v7_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class v7_2 {
    public static Object a(com.inmobi.media.Lf a0, com.inmobi.media.pi a1) { return null; }
}
