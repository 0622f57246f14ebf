// Stand-in for com.inmobi.media.Ld (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Ld {
    public static Object a(com.inmobi.media.Ld a0) { return null; }
    public static Object b(com.inmobi.media.Ld a0) { return null; }
}
