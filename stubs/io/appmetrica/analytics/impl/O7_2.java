// Stand-in for io.appmetrica.analytics.impl.O7_2 (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class O7_2 {
    public static Object a(android.app.UiModeManager manager) { return null; }
}
