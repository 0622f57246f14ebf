// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a next-gen Google Mobile Ads SDK internal whose static a() a cleanup Runnable runs; the SDK work is not available here.
package ads_mobile_sdk;

public class ap1 {
    public static void a(ap1 target) { throw new UnsupportedOperationException("ads_mobile_sdk.ap1.a: next-gen Google Mobile Ads SDK internals, not served"); }
}
