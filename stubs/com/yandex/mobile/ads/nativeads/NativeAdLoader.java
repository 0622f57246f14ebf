// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the native loader: every load ends in onAdFailedToLoad (no fill).
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import com.yandex.mobile.ads.common.NoFill;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {}

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Reads no configuration, while the SDK requests an ad for its unit.
     */
    public void loadAd(NativeAdRequestConfiguration configuration) {
        NativeAdLoadListener l = listener;
        if (l != null) NoFill.post(l::onAdFailedToLoad);
    }
}
