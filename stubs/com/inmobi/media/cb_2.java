// Stand-in for com.inmobi.media.cb (InMobi SDK internals, not served): only the member app/splash/April2026ExperimentPlan.kt calls; no SDK logic.
package com.inmobi.media;

public class cb_2 {
    public static Object a(com.inmobi.media.cb_2 a0, String a1, java.util.Map<String, String> a2) { return null; }
}
