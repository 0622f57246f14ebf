/*
 * Immutable banner response that extends the shared response base with banner-only data. The
 * constructor passes the common tracking and identification arguments to the superclass. It keeps
 * size, item list, response info and cacheability in final fields, which the AdResponse getters
 * return unchanged.
 */
package app.ads.banner2;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import adcore.AdResponseInfo;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class BannerAdResponse extends adcore.AdResponseBase implements AdResponse {

    public BannerAdResponse(String adUnitId, LinkedHashSet adStates, String format,
                              LinkedHashMap apiLogId, Bundle adInstanceId, HashSet impressionTrackingUrls,
                              HashSet clickTrackingUrls, Map sdkId,
                              String pricingUnit, AdSize adSize, List adInfo,
                              AdResponseInfo responseInfo, boolean cacheable) {
        // The superclass receives the first nine arguments in the same order; only the last four
        // are stored in this class.
        super(adUnitId, adStates, format, apiLogId, adInstanceId,
                impressionTrackingUrls, clickTrackingUrls, sdkId, pricingUnit);
        this.adSize = adSize;
        this.adInfo = adInfo;
        this.responseInfo = responseInfo;
        this.cacheable = cacheable;
    }

    public final AdResponseInfo responseInfo;
    public final boolean cacheable;
    public final List adInfo;
    public final AdSize adSize;

    @Override
    public final AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public final boolean isCacheable() {
        return cacheable;
    }

    @Override
    public final List getItems() {
        // Items are the adInfo list given to the constructor, returned as the same reference.
        return adInfo;
    }

    @Override
    public final AdSize getAdSize() {
        return adSize;
    }
}
