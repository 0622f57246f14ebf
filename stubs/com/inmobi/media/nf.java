// Stand-in for com.inmobi.media.nf (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class nf {
    public static Object a(com.inmobi.media.nf a0, Throwable a1) { return null; }
}
