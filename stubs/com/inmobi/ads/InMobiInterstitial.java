// Stand-in for InMobi's interstitial ad (InMobi SDK, not served): only the members the project's code calls. There is no ad
// network behind it: a load ends in its listener's onAdLoadFailed with no fill, as the SDK's does when nothing fills.
package com.inmobi.ads;

import java.util.Map;

public class InMobiInterstitial extends InMobiAdBase {
}
