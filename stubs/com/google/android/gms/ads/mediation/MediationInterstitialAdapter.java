// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served): a mediation interstitial adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
