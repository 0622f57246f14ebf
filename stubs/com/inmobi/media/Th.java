// Stand-in for com.inmobi.media.Th (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Th {
    public static Object a(Object a0, String a1, android.content.DialogInterface a2, int a3) { return null; }
    public static Object a(android.webkit.JsResult a0, android.content.DialogInterface a1, int a2) { return null; }
    public static Object b(Object a0, String a1, android.content.DialogInterface a2, int a3) { return null; }
    public static Object b(android.webkit.JsResult a0, android.content.DialogInterface a1, int a2) { return null; }
    public static Object c(android.webkit.JsResult a0, android.content.DialogInterface a1, int a2) { return null; }
}
