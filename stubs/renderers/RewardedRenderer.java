// Stand-in for the AdMob InMobi mediation adapter's rewarded ad base (InMobiRewardedAd; the adapter is not served): holds the load callback,
// the initializer and the ad factory, and fails the load when the InMobi ad reports that nothing filled.
package renderers;

import adapter.AdFactory;
import adapter.Initializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.InMobiAdBase;

public abstract class RewardedRenderer implements InMobiAdBase.LoadListener {
    protected final MediationAdLoadCallback mediationAdLoadCallback;
    protected final Initializer inMobiInitializer;
    protected final AdFactory inMobiAdFactory;

    public RewardedRenderer(MediationAdLoadCallback callback, Initializer initializer, AdFactory factory) {
        this.mediationAdLoadCallback = callback;
        this.inMobiInitializer = initializer;
        this.inMobiAdFactory = factory;
    }

    public abstract void loadAd(media.cache.DelegatingAdapter ad, MediationRewardedAdConfiguration configuration);

    @Override
    public void onAdLoadFailed(Object ad, String status) {
        // Every failure gets the same fixed code, whatever the status, whereas InMobi's adapter
        // derives the code from InMobi's request status.
        mediationAdLoadCallback.onFailure(new AdError(3, "InMobi: " + status, "com.google.ads.mediation.inmobi"));
    }
}
