// Stand-in (play-services-ads, not served here; called members only; written from the callers in app/adapter/DelegatingHolder.kt): a native ad's callback for its video events.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();

    void onVideoMute();

    void onVideoPause();

    void onVideoPlay();

    void onVideoUnmute();
}
