// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a next-gen Google Mobile Ads SDK internal whose a() a deferred Runnable runs.
package ads_mobile_sdk;

public class qs2 {
    public void a(java.util.HashMap<?, ?> values, android.content.Context context) { throw new UnsupportedOperationException("ads_mobile_sdk.qs2.a: next-gen Google Mobile Ads SDK internals, not served"); }
}
