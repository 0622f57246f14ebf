// Stand-in for com.inmobi.media.H4_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class H4_2 {
    public static Object a(com.inmobi.media.H4_2 a0) { return null; }
}
