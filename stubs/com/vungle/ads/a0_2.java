// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads, not served): a0_2 is the R8-renamed NativeAd. There is no ad network
// behind it: a load ends in the listener's onAdFailedToLoad with no fill, on the main thread, as the SDK's does when nothing fills.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a0_2 extends v_2 {
    /** The native ad's video settings. */
    public static class VideoSettings {
        public boolean startMuted = true;
    }

    public final Context context;
    public final String placementId;
    public final d_2 adConfig = new d_2();
    public final VideoSettings videoOptions = new VideoSettings();
    private J_2 adListener;
    private String adapterAdFormat;
    private int adOptionsPosition;

    public a0_2(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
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

    public int getAdOptionsPosition() {
        return adOptionsPosition;
    }

    public void setAdOptionsPosition(int position) {
        this.adOptionsPosition = position;
    }

    public d_2 getAdConfig() {
        return adConfig;
    }

    public VideoSettings getVideoOptions() {
        return videoOptions;
    }

    public void load(String adMarkup) {
        J_2 listener = adListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdFailedToLoad(this, new VungleError(s0_2.AD_NOT_LOADED, "No ad available for " + placementId)));
    }
}
