// Stand-in for the next-gen Google Mobile Ads SDK (not served): told when the user has earned the shown rewarded ad's reward.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
