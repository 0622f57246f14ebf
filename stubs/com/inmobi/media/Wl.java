// Stand-in for com.inmobi.media.Wl (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Wl {
    public static Object a(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object b(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object c(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object d(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object e(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object f(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object g(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object h(Object a0, com.inmobi.media.Wl a1) { return null; }
    public static Object a(org.xmlpull.v1.XmlPullParser a0, kotlin.jvm.internal.E_2 a1, com.inmobi.media.Wl a2, kotlin.jvm.internal.I_2 a3, kotlin.jvm.internal.I_2 a4, java.util.ArrayList<?> a5) { return null; }
    public static Object a(org.xmlpull.v1.XmlPullParser a0, com.inmobi.media.Wl a1, java.util.ArrayList<?> a2, kotlin.jvm.internal.I_2 a3, java.util.ArrayList<?> a4) { return null; }
    public static Object a(org.xmlpull.v1.XmlPullParser a0, com.inmobi.media.Wl a1, kotlin.jvm.internal.E_2 a2, kotlin.jvm.internal.E_2 a3, java.util.ArrayList<?> a4) { return null; }
    public static Object a(org.xmlpull.v1.XmlPullParser a0, com.inmobi.media.Wl a1, kotlin.jvm.internal.E_2 a2) { return null; }
    public static Object b(org.xmlpull.v1.XmlPullParser a0, com.inmobi.media.Wl a1, kotlin.jvm.internal.E_2 a2) { return null; }
    public static Object a(org.xmlpull.v1.XmlPullParser a0, kotlin.jvm.internal.E_2 a1, com.inmobi.media.Wl a2, kotlin.jvm.internal.E_2 a3) { return null; }
    public static Object a(org.xmlpull.v1.XmlPullParser a0, com.inmobi.media.Wl a1, kotlin.jvm.internal.E_2 a2, kotlin.jvm.internal.E_2 a3) { return null; }
}
