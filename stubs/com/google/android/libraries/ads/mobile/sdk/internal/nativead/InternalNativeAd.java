// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk, not served): the SDK-internal native ad behind the media content; nothing is ever loaded here.
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

public interface InternalNativeAd {
}
