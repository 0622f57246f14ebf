// Stand-in for com.inmobi.media.sh (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class sh {
    public static Object a(Object a0, com.inmobi.media.sh a1) { return null; }
    public static Object a(com.inmobi.media.sh a0, com.inmobi.media.fh a1) { return null; }
    public static Object a(com.inmobi.media.sh a0, com.inmobi.media.nh a1) { return null; }
    public static Object a(com.inmobi.media.sh a0, kotlin.jvm.functions.Function1 a1, Object a2, java.util.List a3) { return null; }
    public static Object b(Object a0, com.inmobi.media.sh a1) { return null; }
    public static Object b(com.inmobi.media.sh a0, kotlin.jvm.functions.Function1 a1, Object a2, java.util.List a3) { return null; }
}
