/*
 * Activity-retained Hilt component that keeps the app component it was built from and one memoized
 * provider of a retained lifecycle.
 */
package app.consent;

import dagger.hilt.internal.GeneratedComponent;

import entrypoints.ActivityRetainedEntryPoint;
import entrypoints.RetainedLifecycleEntryPoint;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponent implements ActivityRetainedEntryPoint, RetainedLifecycleEntryPoint, GeneratedComponent {

    public final ActivityComponent self = this;

    public final AppComponent appComponent;

    public final Provider provider;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck caches the first RetainedLifecycleImpl, so later get calls return that same
        // object.
        this.provider = DoubleCheck.provider(new SingletonProvider());
    }
}
