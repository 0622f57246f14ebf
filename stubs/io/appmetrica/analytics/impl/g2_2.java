// Stand-in for io.appmetrica.analytics.impl.g2_2 (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class g2_2 {
    public static boolean a(Throwable error) { return false; }
}
