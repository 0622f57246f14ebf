// Stand-in for com.inmobi.media.R5_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class R5_2 {
    public static Object a(com.inmobi.media.Uc_2 a0) { return null; }
}
