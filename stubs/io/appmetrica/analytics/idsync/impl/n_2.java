// Stand-in for io.appmetrica.analytics.idsync.impl.n_2 (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.idsync.impl;

public class n_2 {
    public static void a(n_2 target, io.appmetrica.analytics.idsync.internal.model.RequestConfig config) {}
    public static void a(D_2 source, n_2 target, io.appmetrica.analytics.idsync.internal.model.RequestConfig config) { throw new UnsupportedOperationException("AppMetrica id-sync internals, not served"); }
}
