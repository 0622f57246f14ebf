// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): only the members the project's code calls.
// Initialisation does no work and reports completion on the main thread; no ad is ever served.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, InitializationListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
