// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): a loaded interstitial. This stand-in never loads one, so no instance is ever made.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void setAdEventListener(InterstitialAdEventListener listener);

    public abstract void show(Activity activity);
}
