// Stand-in for io.appmetrica.analytics.impl.nl (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class nl {
    public static Object b(android.telephony.SubscriptionManager manager) { return null; }
}
