// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): an AppMetrica SDK internal whose static e() a Callable runs; the SDK work is not available here.
package io.appmetrica.analytics.impl;

public class U_2 {
    public static Object e(U_2 target) { throw new UnsupportedOperationException("io.appmetrica.analytics.impl.U_2.e: AppMetrica SDK internals, not served"); }
}
