// Stand-in for io.appmetrica.analytics.impl.Tb_2 (AppMetrica SDK internals, not served): only the member the project's code
// calls (DeferredRunnable kind 2); no SDK logic.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public class Tb_2 {
    public static void a(Tb_2 controller, LocationControllerObserver observer, boolean enabled) {
    }
}
