// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the rewarded ad's show callbacks (all optional here: no ad is ever shown).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface RewardedAdEventListener {
    default void onAdShown() {}

    default void onAdFailedToShow(AdError error) {}

    default void onAdDismissed() {}

    default void onAdClicked() {}

    default void onAdImpression(ImpressionData impressionData) {}

    default void onRewarded(Reward reward) {}
}
