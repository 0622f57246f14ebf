/*
 * Loads an InMobi interstitial for a Google mediation bidding request. It builds extras tagged
 * "c_google" from the request's context and mediation extras, sets them with empty keywords on the
 * wrapped interstitial, and loads the bid response bytes.
 */
package mediation.inmobi;

import adapter.AdFactory;
import adapter.Initializer;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;
import media.cache.DelegatingAdapter;

import renderers.InterstitialRenderer;

public final class InterstitialAdapter extends InterstitialRenderer {
    public InterstitialAdapter(MediationAdLoadCallback callback, Initializer signaller, AdFactory cacheables) {
        super(callback, signaller, cacheables);
    }

    @Override
    public final void loadAd(DelegatingAdapter ad, MediationInterstitialAdConfiguration intent) {
        // The target is cast on each call, so it must be an InMobiInterstitial or a
        // ClassCastException is thrown.
        HashMap<String, String> parse = InMobiExtras.build(intent.getContext(), "c_google", intent.getMediationExtras()).a;
        ((InMobiInterstitial) ad.getTarget()).setExtras(parse);
        ((InMobiInterstitial) ad.getTarget()).setKeywords("");
        ((InMobiInterstitial) ad.getTarget()).load(intent.getBidResponse().getBytes());
    }
}
