// Stand-in for io.appmetrica.analytics.billinginterface.internal.ProductInfo (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.billinginterface.internal;

public class ProductInfo {
}
