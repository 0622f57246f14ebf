// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/splash/ActionRunnable.kt): a Yandex ads helper that applies a boolean state to an ad's view group.
package yads;

import android.view.ViewGroup;

public class ViewStateHelper {
    /** Enables or disables [view]. */
    public static void applyState(ViewGroup view, boolean state) {
        view.setEnabled(state);
    }
}
