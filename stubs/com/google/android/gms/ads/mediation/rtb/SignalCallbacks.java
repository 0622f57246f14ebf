// Stand-in (play-services-ads, not served here; called members only; written from the callers in app/adapter/DelegatingHolder.kt): hears the bidding signals an adapter collected.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
