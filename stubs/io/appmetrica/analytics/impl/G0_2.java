// Stand-in for io.appmetrica.analytics.impl.G0_2 (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class G0_2 {
}
