// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the interstitial's show callbacks (all optional here: no ad is ever shown).
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface InterstitialAdEventListener {
    default void onAdShown() {}

    default void onAdFailedToShow(AdError error) {}

    default void onAdDismissed() {}

    default void onAdClicked() {}

    default void onAdImpression(ImpressionData impressionData) {}
}
