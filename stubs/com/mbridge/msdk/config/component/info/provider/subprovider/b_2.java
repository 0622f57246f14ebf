// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a Mintegral SDK internal whose static a() a cleanup Runnable runs; the SDK work is not available here.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class b_2 {
    public static void a(b_2 target) { throw new UnsupportedOperationException("b_2.a: Mintegral SDK internals, not served"); }
}
