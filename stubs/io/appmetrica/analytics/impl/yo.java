// Stand-in for io.appmetrica.analytics.impl.yo (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public interface yo {
    boolean a(Throwable error);
}
