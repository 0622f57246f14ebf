// Stand-in for com.inmobi.media.Vo (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Vo {
    public static Object a() { return null; }
    public static Object a(visibility.VisibilityHost a0, int a1) { return null; }
}
