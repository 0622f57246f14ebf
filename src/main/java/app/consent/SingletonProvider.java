package app.consent;

import inject.Provider;

import lifecycle.RetainedLifecycle;

public final class SingletonProvider implements Provider {
    @Override
    public final Object get() {
        // Each get creates a new RetainedLifecycle; the DoubleCheck wrapper in ActivityComponent
        // makes it one per component.
        return new RetainedLifecycle();
    }
}
