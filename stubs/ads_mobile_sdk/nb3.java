// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a next-gen Google Mobile Ads SDK internal whose d() a cleanup Runnable runs; the SDK work is not available here.
package ads_mobile_sdk;

public class nb3 {
    public void d() { throw new UnsupportedOperationException("ads_mobile_sdk.nb3.d: next-gen Google Mobile Ads SDK internals, not served"); }
}
