// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk, not served): a loaded banner ad. Every load ends in
// onAdFailedToLoad (no fill), so no instance is ever made.
package com.google.android.libraries.ads.mobile.sdk.banner;

import adload.AdErrorInfo;
import adload.AdLoadCallback;
import android.app.Activity;
import android.view.View;

public abstract class BannerAd {
    /**
     * Never requests an ad, unlike the SDK's load.
     */
    public static void load(BannerAdRequest request, AdLoadCallback callback) {
        AdErrorInfo.postNoFill(callback);
    }

    public abstract View getView(Activity activity);

    public abstract void destroy();
}
