// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads, not served): J_2 is the R8-renamed ad event listener.
package com.vungle.ads;

public interface J_2 {
    void onAdLoaded(v_2 ad);

    void onAdStart(v_2 ad);

    void onAdImpression(v_2 ad);

    void onAdEnd(v_2 ad);

    void onAdClicked(v_2 ad);

    void onAdLeftApplication(v_2 ad);

    void onAdFailedToLoad(v_2 ad, VungleError error);

    void onAdFailedToPlay(v_2 ad, VungleError error);
}
