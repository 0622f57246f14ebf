// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk, not served): an interstitial's show callbacks.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import adload.AdErrorInfo;

public interface InterstitialAdEventCallback {
    default void onAdShowedFullScreenContent() {}

    default void onAdDismissedFullScreenContent() {}

    default void onAdFailedToShowFullScreenContent(AdErrorInfo error) {}
}
