// Stand-in for com.inmobi.media.E0_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class E0_2 {
    public static Object a() { return null; }
    public static Object b() { return null; }
}
