// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): how every load ends here: the failure callback is posted on the main thread, the way the
// SDK reports a request that no ad filled.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class NoFill {
    private NoFill() {}

    public static void post(Consumer<AdRequestError> onFailed) {
        if (onFailed == null) return;
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(AdRequestError.noFill()));
    }
}
