// Stand-in for the AdMob InMobi mediation adapter's banner wrapper (InMobiBannerWrapper; the adapter is not served): the InMobi banner it wraps.
package adapter;

import com.inmobi.ads.InMobiBanner;

public class BannerWrapper {
    public final InMobiBanner adView;

    public BannerWrapper(InMobiBanner adView) {
        this.adView = adView;
    }
}
