// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a Mintegral SDK internal whose static b() a cleanup Runnable runs; the SDK work is not available here.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

public class MoreOfferContainerView {
    public static void b(MoreOfferContainerView target) { throw new UnsupportedOperationException("MoreOfferContainerView.b: Mintegral SDK internals, not served"); }
}
