// Stand-in for com.inmobi.media.r6_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class r6_2 {
    public static Object a() { return null; }
}
