// Stand-in for com.inmobi.media.sj (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class sj {
    public static Object a(com.inmobi.media.Uc_2 a0) { return null; }
}
