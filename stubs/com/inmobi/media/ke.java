// Stand-in for com.inmobi.media.ke (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class ke {
    public static Object a(com.inmobi.media.Be a0, short a1) { return null; }
}
