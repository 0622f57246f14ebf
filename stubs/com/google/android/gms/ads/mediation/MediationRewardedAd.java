// Stand-in for Google Mobile Ads' mediation rewarded ad (play-services-ads, not served here): only the members the project's code calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}
