// Stand-in for com.inmobi.media.Z5 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Z5 {
    public static Object a(com.inmobi.media.Z5 a0) { return null; }
    public static Object a(com.inmobi.media.Z5 a0, org.json.JSONObject a1) { return null; }
}
