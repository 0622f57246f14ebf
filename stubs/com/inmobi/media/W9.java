// Stand-in for com.inmobi.media.W9 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class W9 {
    public static Object b() { return null; }
}
