// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Unity Ads' show listener (not served); callers only pass it on.
package com.unity3d.ads;

public interface IUnityAdsShowListener {

}
