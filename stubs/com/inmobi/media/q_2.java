// Stand-in for com.inmobi.media.q_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class q_2 {
    public static Object a(android.content.Context a0, com.inmobi.media.k a1) { return null; }
}
