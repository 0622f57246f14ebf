// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): a next-gen Google Mobile Ads SDK internals, not served, whose b() a background Callable runs; the SDK work it does is not available here.
package ads_mobile_sdk;

public class cj0 {
    public Object b() { throw new UnsupportedOperationException("ads_mobile_sdk.cj0.b: next-gen Google Mobile Ads SDK internals, not served"); }
}
