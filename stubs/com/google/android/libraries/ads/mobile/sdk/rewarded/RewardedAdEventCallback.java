// Stand-in for the next-gen Google Mobile Ads SDK (not served): the shown rewarded ad's full-screen events (all optional here: no ad is ever shown).
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import adload.AdErrorInfo;

public interface RewardedAdEventCallback {
    default void onAdShowedFullScreenContent() {}

    default void onAdDismissedFullScreenContent() {}

    default void onAdFailedToShowFullScreenContent(AdErrorInfo error) {}
}
