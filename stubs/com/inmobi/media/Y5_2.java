// Stand-in for com.inmobi.media.Y5_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Y5_2 {
    public static Object a(com.inmobi.media.Y5_2 a0, String a1) { return null; }
}
