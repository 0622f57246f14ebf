// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk, not served): a loaded rewarded ad. Every load ends
// in onAdFailedToLoad (no fill), so no instance is ever made.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import adload.AdErrorInfo;
import adload.AdLoadCallback;
import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public abstract class RewardedAd {
    /**
     * Never requests an ad, unlike the SDK's load.
     */
    public static void load(AdRequest request, AdLoadCallback callback) {
        AdErrorInfo.postNoFill(callback);
    }

    public abstract void setAdEventCallback(RewardedAdEventCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
