// Stand-in for com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 (Mintegral SDK internals, not served): only
// the members the project's code calls; no SDK logic.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static String b(String value) { return null; }
    public static void c(d_2 target, String key, Object value) { throw new UnsupportedOperationException("Mintegral SDK internals, not served"); }
}
