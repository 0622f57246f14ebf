// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): an AppMetrica SDK internal whose p() a Callable runs; the SDK work is not available here.
package io.appmetrica.analytics.impl;

public class y0_2 {
    public Object p() { throw new UnsupportedOperationException("io.appmetrica.analytics.impl.y0_2.p: AppMetrica SDK internals, not served"); }
}
