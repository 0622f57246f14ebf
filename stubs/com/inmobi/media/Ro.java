// Stand-in for com.inmobi.media.Ro (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Ro {
    public static Object a(android.view.View a0, com.inmobi.media.Qo a1) { return null; }
}
