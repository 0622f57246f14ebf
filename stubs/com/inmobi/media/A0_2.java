// Stand-in for com.inmobi.media.A0_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class A0_2 {
    public static Object b(com.inmobi.media.A0_2 a0) { return null; }
}
