// Stand-in for com.google.ads.mediation.vungle.VungleMediationAdapter (the AdMob Vungle mediation adapter; neither it
// nor the Vungle SDK is served): the log tag and the SDK-error to AdError mapping its helper classes call.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }
}
