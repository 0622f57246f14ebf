// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the SDK start callback.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
