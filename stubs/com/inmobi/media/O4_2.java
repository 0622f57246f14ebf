// Stand-in for com.inmobi.media.O4_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class O4_2 {
    public static Object b() { return null; }
}
