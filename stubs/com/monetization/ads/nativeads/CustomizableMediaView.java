// Stand-in for com.monetization.ads.nativeads.CustomizableMediaView (Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.monetization.ads.nativeads;

public class CustomizableMediaView {
    public static void b(com.monetization.ads.nativeads.CustomizableMediaView a0) {}
}
