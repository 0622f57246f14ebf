// Stand-in for the AdMob Vungle adapter's bidding native ad (VungleRtbNativeAd; the adapter is not served): holds the load
// callback, the bid response, the Vungle native ad and its media view; a failed load goes to the callback's onFailure.
package rtb;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.J_2;
import com.vungle.ads.VungleError;
import com.vungle.ads.a0_2;
import com.vungle.ads.internal.ui.view.m_2;
import com.vungle.ads.v_2;

public class VideoAdHost implements J_2 {
    public final MediationAdLoadCallback listener;
    public final String bidResponse;
    public final Object holder;
    public a0_2 nativeAd;
    public m_2 adView;
    /** The callback the load callback handed back for the loaded ad (its video events go there; app/adapter/DelegatingHolder.kt). */
    public com.google.android.gms.ads.mediation.MediationNativeAdCallback callback;

    public VideoAdHost(MediationAdLoadCallback listener, String bidResponse, Object holder) {
        this.listener = listener;
        this.bidResponse = bidResponse;
        this.holder = holder;
    }

    @Override public void onAdLoaded(v_2 ad) {
        Object adCallback = listener.onSuccess(this);
        if (adCallback instanceof com.google.android.gms.ads.mediation.MediationNativeAdCallback) {
            callback = (com.google.android.gms.ads.mediation.MediationNativeAdCallback) adCallback;
        }
    }

    @Override public void onAdFailedToLoad(v_2 ad, VungleError error) {
        listener.onFailure(VungleMediationAdapter.getAdError(error));
    }

    /**
     * Impression, click and leave-application events do nothing here; the adapter's native ad
     * reports them to the callback kept from onSuccess.
     */
    @Override public void onAdStart(v_2 ad) {}

    @Override public void onAdImpression(v_2 ad) {}

    @Override public void onAdEnd(v_2 ad) {}

    @Override public void onAdClicked(v_2 ad) {}

    @Override public void onAdLeftApplication(v_2 ad) {}

    @Override public void onAdFailedToPlay(v_2 ad, VungleError error) {}
}
