// Stand-in for com.inmobi.media.v5_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class v5_2 {
    public static Object a(com.inmobi.media.v5_2 a0, Throwable a1) { return null; }
}
