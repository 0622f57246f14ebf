// Stand-in for com.google.android.gms.ads.internal.zzt (Google Mobile Ads internals, not served; called members only,
// written from the callers in ads/util/CommonUtils.kt): the ads runtime's holder of shared services, of which the
// callers read the clock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzt {
    private zzt() {}

    /** The wall clock the ads runtime stamps its timings with (Play services' DefaultClock). */
    public static Clock zzk() {
        return DefaultClock.getInstance();
    }
}
