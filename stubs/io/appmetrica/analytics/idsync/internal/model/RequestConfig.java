// Stand-in for io.appmetrica.analytics.idsync.internal.model.RequestConfig (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.idsync.internal.model;

public class RequestConfig {
}
