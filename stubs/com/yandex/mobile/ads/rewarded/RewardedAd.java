// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): a loaded rewarded ad. This stand-in never loads one, so no instance is ever made.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

public abstract class RewardedAd {
    public abstract void setAdEventListener(RewardedAdEventListener listener);

    public abstract void show(Activity activity);
}
