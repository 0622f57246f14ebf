// Stand-in for com.mbridge.msdk.foundation.tools.q0 (Mintegral SDK internals, not served; called members only, written
// from the callers in ads/util/CommonUtils.kt): the SDK's logger.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class q0_2 {
    private q0_2() {}

    /** Logs message under tag at debug level. */
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
