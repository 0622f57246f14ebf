// Stand-in for Google Mobile Ads' mediation app open ad (play-services-ads, not served here).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
