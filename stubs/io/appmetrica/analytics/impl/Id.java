// Stand-in for io.appmetrica.analytics.impl.Id (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class Id {
    public static Zk a(G0_2 input) { return null; }

    public static Zk b(G0_2 input) { return null; }
}
