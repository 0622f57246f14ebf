// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the reward granted after a rewarded ad.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
