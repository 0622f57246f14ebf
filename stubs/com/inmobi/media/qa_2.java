// Stand-in for com.inmobi.media.qa_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class qa_2 {
    public static Object a(com.inmobi.media.qa_2 a0) { return null; }
    public static Object b(com.inmobi.media.qa_2 a0) { return null; }
    public static Object c(com.inmobi.media.qa_2 a0) { return null; }
    public static Object d(com.inmobi.media.qa_2 a0) { return null; }
    public static Object e(com.inmobi.media.qa_2 a0) { return null; }
    public static Object a(com.inmobi.media.qa_2 a0, com.inmobi.media.e6_2 a1) { return null; }
    public static void a(com.inmobi.media.pi a0, com.inmobi.media.qa_2 a1, int a2) {}
}
