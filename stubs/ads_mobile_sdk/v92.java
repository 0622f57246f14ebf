// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a next-gen Google Mobile Ads SDK internal whose c() a cleanup Runnable runs; the SDK work is not available here.
package ads_mobile_sdk;

public class v92 {
    public void c() { throw new UnsupportedOperationException("ads_mobile_sdk.v92.c: next-gen Google Mobile Ads SDK internals, not served"); }
}
