// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a Mintegral SDK internal whose static g() a cleanup Runnable runs; the SDK work is not available here.
package com.mbridge.msdk.config.component.style;

public class StyleCpt {
    public static void g(StyleCpt target) { throw new UnsupportedOperationException("StyleCpt.g: Mintegral SDK internals, not served"); }
}
