// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): a show failure handed to the full-screen ad event listeners.
package com.yandex.mobile.ads.common;

public final class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
