// Stand-in for com.inmobi.media.o9 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class o9 {
    public static Object a() { return null; }
    public static Object c() { return null; }
}
