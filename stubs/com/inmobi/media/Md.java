// Stand-in for com.inmobi.media.Md (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Md {
    public static Object a(com.inmobi.media.Md a0) { return null; }
}
