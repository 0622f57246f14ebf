// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the interstitial loader: every load ends in onAdFailedToLoad (no fill).
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.NoFill;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {}

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Reads no configuration, while the SDK requests an ad for its unit.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        InterstitialAdLoadListener l = listener;
        if (l != null) NoFill.post(l::onAdFailedToLoad);
    }
}
