// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): an AppMetrica location internal whose static a() reads from the location manager.
package io.appmetrica.analytics.location.impl;

public class u_2 {
    public static Object a(u_2 target, android.location.LocationManager manager) { throw new UnsupportedOperationException("AppMetrica location internals, not served"); }
}
