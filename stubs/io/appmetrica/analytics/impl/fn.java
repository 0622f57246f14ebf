// Stand-in for io.appmetrica.analytics.impl.fn (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class fn {
    public static Object b(android.app.Activity activity) { return null; }
}
