// Stand-in for com.inmobi.media.L2_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class L2_2 {
    public static Object b() { return null; }
}
