// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the native loader's result callbacks.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface NativeAdLoadListener {
    void onAdLoaded(NativeAd nativeAd);

    void onAdFailedToLoad(AdRequestError error);
}
