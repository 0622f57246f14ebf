/*
 * Ad response built on the native response base that carries only an item list. It reports no
 * response info, is never cacheable and has no size. Callers of the AdResponse getters must
 * therefore handle null from getResponseInfo and getAdSize.
 */
package app.ads.banner2;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import adcore.AdResponseInfo;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class PlainAdResponse extends signal.NativeAdResponseBase implements AdResponse {

    public PlainAdResponse(String adUnitId, String adId, LinkedHashSet adStates, String format,
                             LinkedHashMap apiLogId, Bundle adInstanceId, HashSet impressionTrackingUrls,
                             HashSet clickTrackingUrls, LinkedHashMap sdkId, String pricingUnit, List adInfo) {
        // Every argument except the item list goes to the superclass, including an ad id that the
        // banner response does not take.
        super(adUnitId, adId, adStates, format, apiLogId,
                adInstanceId, impressionTrackingUrls, clickTrackingUrls, sdkId, pricingUnit);
        this.adInfo = adInfo;
    }

    public final List adInfo;

    @Override
    public final AdResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final List getItems() {
        return adInfo;
    }

    @Override
    public final AdSize getAdSize() {
        return null;
    }
}
