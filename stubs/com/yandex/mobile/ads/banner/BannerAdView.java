// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the banner view (used in layouts and built in code).
// It shows nothing: loadAd ends in onAdFailedToLoad, as the SDK's does when no ad fills.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.NoFill;

public class BannerAdView extends FrameLayout {
    /**
     * Size and ad unit id are stored but never read, while the SDK builds its request from them.
     */
    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        BannerAdEventListener l = listener;
        if (l != null) NoFill.post(l::onAdFailedToLoad);
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
