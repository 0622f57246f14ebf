/*
 * Loads a rewarded ad through InMobi for a Google mediation bidding request. It builds extras
 * tagged "c_google", sets them with empty keywords on the wrapped interstitial object, and loads
 * the bid response bytes.
 */
package mediation.inmobi;

import adapter.AdFactory;
import adapter.Initializer;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;
import media.cache.DelegatingAdapter;

import renderers.RewardedRenderer;

public final class RewardedAdapter extends RewardedRenderer {
    public RewardedAdapter(MediationAdLoadCallback callback, Initializer signaller, AdFactory cacheables) {
        super(callback, signaller, cacheables);
    }

    @Override
    public final void loadAd(DelegatingAdapter ad, MediationRewardedAdConfiguration inMobiInterstitial) {
        // Rewarded ads reuse InMobiInterstitial, and the target is cast for every call, so any
        // other target type throws ClassCastException.
        HashMap<String, String> parse = InMobiExtras.build(inMobiInterstitial.getContext(), "c_google", inMobiInterstitial.getMediationExtras()).a;
        ((InMobiInterstitial) ad.getTarget()).setExtras(parse);
        ((InMobiInterstitial) ad.getTarget()).setKeywords("");
        ((InMobiInterstitial) ad.getTarget()).load(inMobiInterstitial.getBidResponse().getBytes());
    }
}
