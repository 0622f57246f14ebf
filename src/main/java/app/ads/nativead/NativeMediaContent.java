/*
 * Gives access to the internal native ad behind a media content.
 */
package app.ads.nativead;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public interface NativeMediaContent {
    InternalNativeAd getInternalAd();
}
