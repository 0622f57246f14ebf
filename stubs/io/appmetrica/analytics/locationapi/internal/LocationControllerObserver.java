// Stand-in for AppMetrica's location controller observer (AppMetrica SDK, not served): the type the project's code casts to.
package io.appmetrica.analytics.locationapi.internal;

public interface LocationControllerObserver {
}
