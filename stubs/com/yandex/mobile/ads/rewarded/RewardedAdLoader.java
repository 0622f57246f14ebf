// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the rewarded loader: every load ends in onAdFailedToLoad (no fill).
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.NoFill;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {}

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Reads no configuration, while the SDK requests an ad for its unit.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        RewardedAdLoadListener l = listener;
        if (l != null) NoFill.post(l::onAdFailedToLoad);
    }
}
