// Stand-in for com.inmobi.media.Hc_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Hc_2 {
    public static Object b() { return null; }
    public static Object d() { return null; }
}
