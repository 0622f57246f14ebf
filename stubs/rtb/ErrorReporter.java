// Stand-in for the AdMob Vungle adapter's bidding rewarded ad (VungleRtbRewardedAd; the adapter is not served): holds the load
// callback, the Vungle rewarded ad and the adapter reference; a failed load goes to the callback's onFailure.
package rtb;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.J_2;
import com.vungle.ads.VungleError;
import com.vungle.ads.s0_2;
import com.vungle.ads.v_2;

public class ErrorReporter implements J_2 {
    public final MediationAdLoadCallback listener;
    public final Object adapterRef;
    public s0_2 rewardedAd;

    public ErrorReporter(MediationAdLoadCallback listener, Object adapterRef) {
        this.listener = listener;
        this.adapterRef = adapterRef;
    }

    /**
     * The returned ad callback is dropped and the play events below do nothing; the adapter's
     * rewarded ad keeps it and reports them to it.
     */
    @Override public void onAdLoaded(v_2 ad) {
        listener.onSuccess(this);
    }

    @Override public void onAdFailedToLoad(v_2 ad, VungleError error) {
        listener.onFailure(VungleMediationAdapter.getAdError(error));
    }

    @Override public void onAdStart(v_2 ad) {}

    @Override public void onAdImpression(v_2 ad) {}

    @Override public void onAdEnd(v_2 ad) {}

    @Override public void onAdClicked(v_2 ad) {}

    @Override public void onAdLeftApplication(v_2 ad) {}

    @Override public void onAdFailedToPlay(v_2 ad, VungleError error) {}
}
