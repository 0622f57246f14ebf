// Stand-in for the next-gen Google Mobile Ads SDK's logger (obfuscated SDK internals, not served): only the members the project's code calls.
package ads_mobile_sdk;

import android.util.Log;

public final class gq0 {
    /** The SDK's log sink. */
    public static final app.storage.ResultSender a = new app.storage.ResultSender("Ads");

    private gq0() {}

    /** Logs a warning. */
    public static void c(String message) {
        Log.w(a.tag, message);
    }
}
