// Stand-in for com.google.ads.mediation.vungle.VungleMediationAdapter (the AdMob Vungle mediation adapter; neither it
// nor the Vungle SDK is served): the log tag, the SDK-error to AdError mapping its helper classes call, and the rewarded
// ad state its loader reads through the accessors a..f; a failed rewarded load goes to the load callback's onFailure.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.J_2;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.d_2;
import com.vungle.ads.v_2;

public class VungleMediationAdapter implements J_2 {
    public static final String TAG = "VungleMediationAdapter";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    private d_2 adConfig = new d_2();
    private MediationAdLoadCallback mediationAdLoadCallback;
    private RewardedAd rewardedAd;
    private String userId;

    public VungleMediationAdapter() {}

    public VungleMediationAdapter(MediationAdLoadCallback callback, String userId) {
        this.mediationAdLoadCallback = callback;
        this.userId = userId;
    }

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }

    public static d_2 a(VungleMediationAdapter adapter) {
        return adapter.adConfig;
    }

    public static MediationAdLoadCallback b(VungleMediationAdapter adapter) {
        return adapter.mediationAdLoadCallback;
    }

    public static RewardedAd c(VungleMediationAdapter adapter) {
        return adapter.rewardedAd;
    }

    public static String d(VungleMediationAdapter adapter) {
        return adapter.userId;
    }

    public static void f(VungleMediationAdapter adapter, RewardedAd ad) {
        adapter.rewardedAd = ad;
    }

    @Override public void onAdLoaded(v_2 ad) {
        // Here the callback that onSuccess returns is dropped; the Vungle adapter keeps it to
        // report the rewarded ad's later events.
        if (mediationAdLoadCallback != null) mediationAdLoadCallback.onSuccess(this);
    }

    @Override public void onAdFailedToLoad(v_2 ad, VungleError error) {
        if (mediationAdLoadCallback != null) mediationAdLoadCallback.onFailure(getAdError(error));
    }

    /**
     * These events do nothing here; the Vungle adapter forwards them to that rewarded ad callback.
     */
    @Override public void onAdStart(v_2 ad) {}

    @Override public void onAdImpression(v_2 ad) {}

    @Override public void onAdEnd(v_2 ad) {}

    @Override public void onAdClicked(v_2 ad) {}

    @Override public void onAdLeftApplication(v_2 ad) {}

    @Override public void onAdFailedToPlay(v_2 ad, VungleError error) {}
}
