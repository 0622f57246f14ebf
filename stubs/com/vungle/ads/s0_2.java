// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads, not served): s0_2 is the R8-renamed RewardedAd. There is no ad network
// behind it: a load ends in the listener's onAdFailedToLoad with no fill, on the main thread, as the SDK's does when nothing fills.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class s0_2 extends v_2 {
    /** No ad was available for the placement. */
    public static final int AD_NOT_LOADED = 10001;

    public final Context context;
    public final String placementId;
    public final d_2 adConfig;
    private J_2 adListener;
    private String adapterAdFormat;
    private String userId;

    public s0_2(Context context, String placementId, d_2 adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void setAdListener(J_2 listener) {
        this.adListener = listener;
    }

    public String getAdapterAdFormat() {
        return adapterAdFormat;
    }

    public void setAdapterAdFormat(String format) {
        this.adapterAdFormat = format;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void load(String adMarkup) {
        J_2 listener = adListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdFailedToLoad(this, new VungleError(AD_NOT_LOADED, "No ad available for " + placementId)));
    }
}
