// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): the Unity Ads SDK's implementation class (not served), whose static b() a Runnable runs with a load listener; the SDK work is not available here.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void b(com.unity3d.ads.core.domain.InternalLoadListener listener) { throw new UnsupportedOperationException("UnityAdsImplementation.b: Unity Ads SDK internals, not served"); }
}
