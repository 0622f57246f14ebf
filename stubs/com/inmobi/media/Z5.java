// Stand-in for com.inmobi.media.Z5 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Z5 {
    public static Object a(com.inmobi.media.Z5 a0) { return null; }
    public static Object a(com.inmobi.media.Z5 a0, org.json.JSONObject a1) { return null; }
    // Called from app/splash/April2026ExperimentPlan.kt (kind 6) with a string and a string map.
    public static Object a(com.inmobi.media.Z5 a0, String a1, java.util.Map<String, String> a2) { return null; }
}
