// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Mintegral SDK internal whose static g() is a back-press step.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void g(VCCpt target) { throw new UnsupportedOperationException("Mintegral SDK internals, not served"); }
}
