// Stand-in for com.yandex.div.core.view.OnPreDrawListeners (Yandex DivKit, not served): only the member the
// project's code calls.
package com.yandex.div.core.view;

public final class OnPreDrawListeners {
    /** Runs the action and lets the draw pass go on. */
    public static boolean a(app.functions.ActionFunction action) {
        action.invoke();
        return true;
    }
}
