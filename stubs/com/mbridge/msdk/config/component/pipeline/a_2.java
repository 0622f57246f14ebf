// Stand-in for com.mbridge.msdk.config.component.pipeline.a_2 (Mintegral SDK internals, not served): only the
// members the project's code calls; no SDK logic.
package com.mbridge.msdk.config.component.pipeline;

public class a_2 {
    public static void c(a_2 pipeline, com.mbridge.msdk.config.component.base.b_2 component) {}

    public static void a(a_2 pipeline, com.mbridge.msdk.config.component.base.b_2 component, java.util.Map params,
            com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 wrapper, String key, String value) {}

    public static void b(a_2 pipeline, com.mbridge.msdk.config.component.base.b_2 component, java.util.Map params,
            com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 wrapper, String key, String value) {}
}
