// Stand-in for the next-gen Google Mobile Ads SDK's base ad response with an ad id (obfuscated SDK internals, not served): holds what its subclasses pass up.
package signal;

import android.os.Bundle;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class NativeAdResponseBase extends adcore.AdResponseBase {
    public final String adId;

    public NativeAdResponseBase(String adUnitId, String adId, LinkedHashSet adStates, String format,
                                LinkedHashMap apiLogId, Bundle adInstanceId, HashSet impressionTrackingUrls,
                                HashSet clickTrackingUrls, LinkedHashMap sdkId, String pricingUnit) {
        super(adUnitId, adStates, format, apiLogId, adInstanceId, impressionTrackingUrls, clickTrackingUrls, sdkId, pricingUnit);
        this.adId = adId;
    }
}
