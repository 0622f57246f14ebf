// Stand-in for com.inmobi.media.wi (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class wi {
    public static Object a(com.inmobi.media.xi a0, com.inmobi.media.Qi a1, boolean a2) { return null; }
    public static Object a(com.inmobi.media.Bo a0, com.inmobi.media.Qi a1, com.inmobi.media.xi a2, com.inmobi.media.pi a3) { return null; }
    public static Object b(com.inmobi.media.Bo a0, com.inmobi.media.Qi a1, com.inmobi.media.xi a2, com.inmobi.media.pi a3) { return null; }
}
