// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): the Unity Ads SDK's internal load listener type (not served); callers only cast to it and pass it on.
package com.unity3d.ads.core.domain;

public interface InternalLoadListener {

}
