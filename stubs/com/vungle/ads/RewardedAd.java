// Stand-in for the Vungle/Liftoff SDK's RewardedAd under its public name (com.vungle.ads, not served): the same ad as s0_2.
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends s0_2 {
    public RewardedAd(Context context, String placementId, d_2 adConfig) {
        super(context, placementId, adConfig);
    }
}
