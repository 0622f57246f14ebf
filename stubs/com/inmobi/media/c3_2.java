// Stand-in for com.inmobi.media.c3_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class c3_2 {
    public static Object a(com.inmobi.media.Uc_2 a0) { return null; }
}
