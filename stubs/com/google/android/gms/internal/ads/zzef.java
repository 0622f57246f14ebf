// Stand-in for com.google.android.gms.internal.ads.zzef (Google Mobile Ads internals, not served; called members only,
// written from the callers in ads/util/CommonUtils.kt): the ads runtime's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzef {
    private zzef() {}

    /** Logs message under tag at error level. */
    public static void zzc(String tag, String message) {
        Log.e(tag, message);
    }
}
