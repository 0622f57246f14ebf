// Stand-in for com.inmobi.media.ak (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class ak {
    public static Object a(android.content.Intent a0, android.content.Context a1) { return null; }
}
