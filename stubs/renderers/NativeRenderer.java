// Stand-in for the AdMob InMobi mediation adapter's native ad base (InMobiNativeAd; the adapter is not served): holds the ad
// configuration, the load callback, the initializer and the ad factory, and fails the load when the InMobi ad reports that nothing filled.
package renderers;

import adapter.AdFactory;
import adapter.Initializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.inmobi.ads.InMobiAdBase;
import media.cache.NativeDelegatingAdapter;

public abstract class NativeRenderer implements InMobiAdBase.LoadListener {
    protected final MediationNativeAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback mediationAdLoadCallback;
    protected final Initializer inMobiInitializer;
    protected final AdFactory inMobiAdFactory;

    public NativeRenderer(MediationNativeAdConfiguration configuration, MediationAdLoadCallback callback, Initializer initializer, AdFactory factory) {
        this.adConfiguration = configuration;
        this.mediationAdLoadCallback = callback;
        this.inMobiInitializer = initializer;
        this.inMobiAdFactory = factory;
    }

    public abstract void loadAd(NativeDelegatingAdapter ad);

    @Override
    public void onAdLoadFailed(Object ad, String status) {
        // Every failure gets the same fixed code, whatever the status, whereas InMobi's adapter
        // derives the code from InMobi's request status.
        mediationAdLoadCallback.onFailure(new AdError(3, "InMobi: " + status, "com.google.ads.mediation.inmobi"));
    }
}
