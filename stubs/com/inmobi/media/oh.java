// Stand-in for com.inmobi.media.oh (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class oh {
    public static Object a(Object a0, com.inmobi.media.sh a1) { return null; }
    public static Object a(kotlin.jvm.functions.Function1 a0, com.inmobi.media.nh a1) { return null; }
}
