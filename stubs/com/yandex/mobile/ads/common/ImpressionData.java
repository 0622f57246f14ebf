// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): impression details passed to onImpression.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
