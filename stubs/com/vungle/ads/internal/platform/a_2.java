// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Vungle SDK internal whose static b() takes the app set id.
package com.vungle.ads.internal.platform;

public class a_2 {
    public static void b(a_2 target, com.google.android.gms.appset.AppSetIdInfo info) { throw new UnsupportedOperationException("Vungle SDK internals, not served"); }
}
