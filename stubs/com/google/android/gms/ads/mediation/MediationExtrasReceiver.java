// Stand-in for Google Mobile Ads' MediationExtrasReceiver (play-services-ads, not served here): the marker interface of a mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
