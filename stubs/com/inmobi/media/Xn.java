// Stand-in for com.inmobi.media.Xn (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Xn {
    public static Object a(android.view.View a0, com.inmobi.media.xi a1) { return null; }
    public static Object b(android.view.View a0, com.inmobi.media.xi a1) { return null; }
}
