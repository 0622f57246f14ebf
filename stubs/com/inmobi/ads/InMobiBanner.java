// Stand-in for InMobi's banner view (InMobi SDK, not served): only the member the project's code calls (SplashCallable type 2,
// an SDK callback merged into that class); no SDK logic, no banner is ever loaded.
package com.inmobi.ads;

import com.inmobi.ads.controllers.PublisherCallbacks;

public class InMobiBanner {
    public static Object applyCallbacks(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) { return null; }
}
