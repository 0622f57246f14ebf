// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/splash/ActionRunnable.kt): an InMobi task that hands a context a boolean state.
package com.inmobi.media;

import android.content.Context;

public class ContextStateTask {
    /** The SDK's state change for [context]; the stand-in SDK keeps no state. */
    public static void apply(Context context, boolean state) {}
}
