/*
 * Contract for a loaded banner ad: its rendered view, obtained with or without an activity, its
 * size, and registration of an event callback.
 */
package app.ads.banner2;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import ads_mobile_sdk.mj2;

import android.app.Activity;
import android.view.View;

public interface BannerAd extends adcore.AdBase {
    mj2 getView();
    View getView(Activity activity);
    AdSize getAdSize();

    void setAdEventCallback(AdEventCallback adEventCallback);
}
