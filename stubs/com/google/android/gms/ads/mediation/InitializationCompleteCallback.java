// Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads-api; not served): how a mediation adapter reports its SDK's start.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
