// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java and app/dispatch2/CleanupRunnable.java): a next-gen Google Mobile Ads SDK internals, not served, whose c() a Callable runs and whose b() a cleanup Runnable runs; the SDK work is not available here.
package ads_mobile_sdk;

public class dp0 {
    public Object c() { throw new UnsupportedOperationException("ads_mobile_sdk.dp0.c: next-gen Google Mobile Ads SDK internals, not served"); }
    public void b() { throw new UnsupportedOperationException("ads_mobile_sdk.dp0.b: next-gen Google Mobile Ads SDK internals, not served"); }
}
