// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): an AppMetrica internal whose static a() runs when the activation barrier is passed.
package io.appmetrica.analytics.impl;

public class J5_2 {
    public static void a(J5_2 target) { throw new UnsupportedOperationException("AppMetrica SDK internals, not served"); }
}
