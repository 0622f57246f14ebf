// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): a loaded native ad. This stand-in never loads one, so no instance is ever made.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);

    void bindNativeAd(NativeAdViewBinder binder);
}
