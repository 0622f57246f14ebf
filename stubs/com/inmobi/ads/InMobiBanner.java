// Stand-in for InMobi's banner view (InMobi SDK, not served): only the members the project's code calls (SplashCallable type 2
// and ActionLambda kind 19, SDK callbacks merged into those classes); no SDK logic, no banner is ever loaded.
package com.inmobi.ads;

import com.inmobi.ads.controllers.PublisherCallbacks;

/**
 * Not a View here, unlike the SDK's banner, which is a RelativeLayout.
 */
public class InMobiBanner extends InMobiAdBase {
    public static Object applyCallbacks(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) { return null; }
    public static Object a(InMobiBanner banner, byte[] data) { return null; }
}
