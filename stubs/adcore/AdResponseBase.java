// Stand-in for the next-gen Google Mobile Ads SDK's base ad response (obfuscated SDK internals, not served): holds what its subclasses pass up.
package adcore;

import android.os.Bundle;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class AdResponseBase {
    public final String adUnitId;
    public final LinkedHashSet adStates;
    public final String format;
    public final LinkedHashMap apiLogId;
    public final Bundle adInstanceId;
    public final HashSet impressionTrackingUrls;
    public final HashSet clickTrackingUrls;
    public final Map sdkId;
    public final String pricingUnit;

    public AdResponseBase(String adUnitId, LinkedHashSet adStates, String format, LinkedHashMap apiLogId,
                          Bundle adInstanceId, HashSet impressionTrackingUrls, HashSet clickTrackingUrls,
                          Map sdkId, String pricingUnit) {
        this.adUnitId = adUnitId;
        this.adStates = adStates;
        this.format = format;
        this.apiLogId = apiLogId;
        this.adInstanceId = adInstanceId;
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.clickTrackingUrls = clickTrackingUrls;
        this.sdkId = sdkId;
        this.pricingUnit = pricingUnit;
    }
}
