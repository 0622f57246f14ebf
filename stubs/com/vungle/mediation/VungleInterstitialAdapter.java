// Stand-in for com.vungle.mediation.VungleInterstitialAdapter (the AdMob Vungle interstitial adapter, not served): k
// gives the mediation listener an adapter reports to (none until AdMob hands one over).
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    /**
     * Never assigned in this stub, so k always returns null.
     */
    private MediationInterstitialListener listener;

    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter == null ? null : adapter.listener;
    }
}
