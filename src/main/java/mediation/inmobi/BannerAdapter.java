/*
 * Loads an InMobi banner for a Google mediation bidding request. It builds InMobi extras tagged
 * "c_google" from the request's context and mediation extras, applies them with empty keywords to
 * the wrapped banner view, then loads the bid response.
 */
package mediation.inmobi;

import adapter.AdFactory;
import adapter.BannerWrapper;
import adapter.Initializer;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.inmobi.ads.InMobiBanner;

import java.util.HashMap;

import renderers.BannerRenderer;

public final class BannerAdapter extends BannerRenderer {
    public BannerAdapter(MediationAdLoadCallback callback, Initializer signaller, AdFactory cacheables) {
        super(callback, signaller, cacheables);
    }

    @Override
    public final void loadAd(BannerWrapper banner, MediationBannerAdConfiguration configuration) {
        HashMap<String, String> extra = InMobiExtras.build(configuration.getContext(), "c_google", configuration.getMediationExtras()).a;
        InMobiBanner inMobiBanner = banner.adView;
        inMobiBanner.setExtras(extra);
        inMobiBanner.setKeywords("");
        // String.getBytes with no charset uses the platform default encoding, which on Android is
        // UTF-8.
        inMobiBanner.load(configuration.getBidResponse().getBytes());
    }
}
