// Stand-in for io.appmetrica.analytics.billing.impl.j (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.billing.impl;

public class j {
    public static void a(j target, io.appmetrica.analytics.billinginterface.internal.ProductInfo info) {}
}
