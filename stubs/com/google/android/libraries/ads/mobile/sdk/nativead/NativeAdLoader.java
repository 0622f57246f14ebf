// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk, not served): the native ad loader.
// Every load ends in onAdFailedToLoad (no fill), so no native ad is ever made.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import adload.AdErrorInfo;
import adload.AdLoadCallback;

public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    /**
     * Never requests an ad, unlike the SDK's load.
     */
    public static void load(NativeAdRequest request, AdLoadCallback callback) {
        AdErrorInfo.postNoFill(callback);
    }
}
