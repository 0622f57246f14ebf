/*
 * Dagger provider whose get builds a new RetainedLifecycleImpl on each call; ActivityComponent
 * wraps it in DoubleCheck.
 */
package app.consent;

import dagger.internal.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class SingletonProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
