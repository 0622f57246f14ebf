// Stand-in for com.inmobi.media.Kn (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Kn {
    public static Object a(android.view.View a0, com.inmobi.media.Jn a1) { return null; }
}
