// Stand-in for com.inmobi.media.xj (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class xj {
    public static Object a(com.inmobi.media.xj a0) { return null; }
    public static Object b(com.inmobi.media.xj a0) { return null; }
    public static Object c(com.inmobi.media.xj a0) { return null; }
    public static Object d(com.inmobi.media.xj a0) { return null; }
    public static Object e(com.inmobi.media.xj a0) { return null; }
    public static Object f(com.inmobi.media.xj a0) { return null; }
    public static Object g(com.inmobi.media.xj a0) { return null; }
    public static Object h(com.inmobi.media.xj a0) { return null; }
    public static Object i(com.inmobi.media.xj a0) { return null; }
    public static Object j(com.inmobi.media.xj a0) { return null; }
    public static Object k(com.inmobi.media.xj a0) { return null; }
    public static Object l(com.inmobi.media.xj a0) { return null; }
    public static Object m(com.inmobi.media.xj a0) { return null; }
    public static Object n(com.inmobi.media.xj a0) { return null; }
    public static Object o(com.inmobi.media.xj a0) { return null; }
    public static Object p(com.inmobi.media.xj a0) { return null; }
    public static Object q(com.inmobi.media.xj a0) { return null; }
    public static Object r(com.inmobi.media.xj a0) { return null; }
    public static Object s(com.inmobi.media.xj a0) { return null; }
}
