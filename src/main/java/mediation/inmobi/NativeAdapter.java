/*
 * Loads an InMobi native ad for a Google mediation bidding request. It builds extras tagged
 * "c_google", sets them with empty keywords on the wrapped native object, and loads the bid
 * response bytes.
 */
package mediation.inmobi;

import adapter.AdFactory;
import adapter.Initializer;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.inmobi.ads.InMobiNative;

import java.util.HashMap;
import media.cache.NativeDelegatingAdapter;

import renderers.NativeRenderer;

public final class NativeAdapter extends NativeRenderer {

    public NativeAdapter(MediationNativeAdConfiguration configuration, MediationAdLoadCallback callback, Initializer signaller, AdFactory cacheables) {
        super(configuration, callback, signaller, cacheables);
    }

    @Override
    public final void loadAd(NativeDelegatingAdapter concurFuture) {
        // Context, extras and bid response are read from the inherited adConfiguration field, not
        // passed in as an argument.
        HashMap<String, String> extra = InMobiExtras.build(super.adConfiguration.getContext(), "c_google", super.adConfiguration.getMediationExtras()).a;
        // A target that is not an InMobiNative makes this cast throw ClassCastException.
        InMobiNative inMobiBanner = (InMobiNative) concurFuture.target;
        inMobiBanner.setExtras(extra);
        inMobiBanner.setKeywords("");
        inMobiBanner.load(super.adConfiguration.getBidResponse().getBytes());
    }
}
