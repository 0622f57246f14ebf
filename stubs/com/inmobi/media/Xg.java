// Stand-in for com.inmobi.media.Xg (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Xg {
    public static Object a() { return null; }
    public static Object f() { return null; }
}
