// Stand-in for com.inmobi.media.Me (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Me {
    public static Object a(com.inmobi.media.Me a0, boolean a1) { return null; }
    public static Object b(com.inmobi.media.Me a0, boolean a1) { return null; }
}
