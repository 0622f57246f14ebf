// Stand-in for com.mbridge.msdk.config.component.common.file.a_2 (Mintegral SDK internals, not served): only the
// members the project's code calls; no SDK logic.
package com.mbridge.msdk.config.component.common.file;

public class a_2 {
    public static void i(String path) {}
}
