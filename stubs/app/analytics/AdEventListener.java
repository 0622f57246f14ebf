// Stand-in for the next-gen Google Mobile Ads SDK's shown rewarded ad event callback under the name the code uses
// (SDK type, not served; called members only, written from the callers in app/ads3/RewardedAdListener.kt): every event
// is optional, as no ad is ever shown.
package app.analytics;

import adload.AdErrorInfo;
import app.ads.reward.RewardItem;

public interface AdEventListener {
    default void onAdShowed() {}

    default void onAdDismissed() {}

    default void onAdFailedToShow(AdErrorInfo error) {}

    default void onAdImpression() {}

    default void onAdClicked() {}

    /** The user earned the shown ad's reward. */
    default void onUserEarnedReward(RewardItem value) {}
}
