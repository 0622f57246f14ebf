// Stand-in for io.appmetrica.analytics.impl.j6_2 (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public interface j6_2 {
    Zk a(G0_2 input);
}
