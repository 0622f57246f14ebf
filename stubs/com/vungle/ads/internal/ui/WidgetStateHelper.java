// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/splash/ActionRunnable.kt): a Vungle ad widget's state holder.
package com.vungle.ads.internal.ui;

public class WidgetStateHelper {
    public boolean state;

    /** Keeps [state] on [helper]. */
    public static void apply(boolean state, WidgetStateHelper helper) {
        helper.state = state;
    }
}
