// Stand-in for com.inmobi.media.U5_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class U5_2 {
    public static boolean a(com.inmobi.media.U5_2 a0, android.view.View a1, android.view.MotionEvent a2) { return false; }
    public static boolean b(com.inmobi.media.U5_2 a0, android.view.View a1, android.view.MotionEvent a2) { return false; }
    public static boolean c(com.inmobi.media.U5_2 a0, android.view.View a1, android.view.MotionEvent a2) { return false; }
    public static boolean d(com.inmobi.media.U5_2 a0, android.view.View a1, android.view.MotionEvent a2) { return false; }
    public static Object a(com.inmobi.media.U5_2 a0, org.json.JSONObject a1) { return null; }
}
