// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads, not served): B0_2 is the R8-renamed SDK entry class (start,
// integration name). There is no ad network behind it: init always ends in onError on the main thread, as the SDK's
// does when it cannot reach its servers.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class B0_2 {
    /** Init could not reach the ad network. */
    public static final int SDK_INIT_FAILED = 3;

    private static String integrationName;

    private B0_2() {}

    public static void setIntegrationName(String name, String version) {
        integrationName = name + "_" + version;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new VungleError(SDK_INIT_FAILED, "Ad network not reachable")));
    }
}
