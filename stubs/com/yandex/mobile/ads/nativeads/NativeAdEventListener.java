// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): a native ad's event callbacks.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.ImpressionData;

public interface NativeAdEventListener {
    void onAdClicked();

    void onLeftApplication();

    void onReturnedToApplication();

    void onImpression(ImpressionData impressionData);
}
