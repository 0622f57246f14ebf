// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): a banner size (width in dp; sticky banners pick their own height).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private final int width;

    private BannerAdSize(int width) {
        this.width = width;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
