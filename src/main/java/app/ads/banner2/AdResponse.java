/*
 * Read-only view of a loaded ad response: metadata, cacheability, item list and ad size.
 */
package app.ads.banner2;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import adcore.AdResponseInfo;

import java.util.List;

public interface AdResponse {
    AdResponseInfo getResponseInfo();
    boolean isCacheable();
    List getItems();
    AdSize getAdSize();
}
