// Stand-in for com.inmobi.media.ub_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class ub_2 {
    public static Object a(Object a0) { return null; }
}
