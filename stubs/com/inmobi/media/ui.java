// Stand-in for com.inmobi.media.ui (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class ui {
    public static Object a(com.inmobi.media.ui a0) { return null; }
}
