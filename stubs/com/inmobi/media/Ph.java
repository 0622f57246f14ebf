// Stand-in for com.inmobi.media.Ph (InMobi SDK internals, not served): only the member the project's code calls; no SDK logic.
package com.inmobi.media;

public class Ph {
    public static Object a(Ph a0, boolean a1) { return null; }
}
