// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): a banner ad request (no targeting: the project's code sets none).
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
