// Stand-in for Google Mobile Ads' mediation rewarded ad callback (play-services-ads, not served here): only named by the project's code.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback {
}
