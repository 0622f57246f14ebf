// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Unity Ads' entry class (not served), whose static a() a deferred Runnable runs with a show listener; Unity logic not served here.
package com.unity3d.ads;

public class UnityAds {
    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) { throw new UnsupportedOperationException("Unity Ads internals, not served"); }
}
