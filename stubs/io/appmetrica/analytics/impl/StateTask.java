// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/splash/ActionRunnable.kt): an AppMetrica task holding a boolean state.
package io.appmetrica.analytics.impl;

public class StateTask {
    public boolean state;

    /** Keeps [state] on [task]. */
    public static void apply(StateTask task, boolean state) {
        task.state = state;
    }
}
