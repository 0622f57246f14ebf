// Stand-in for io.appmetrica.analytics.impl.v2_2 (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class v2_2 {
    public static Object b(android.app.ActivityManager manager) { return null; }
    public static Object c(d2_2 target, android.app.usage.UsageStatsManager manager) { return null; }
}
