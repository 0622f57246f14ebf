/*
 * Answers a view tree's pre-draw callback by delegating to one of three handlers chosen by kind,
 * then returns that handler's boolean, which decides whether the pending draw goes ahead. Kinds 0
 * and 1 expect their own target types, and any other kind expects an ActionFunction.
 */
package app.dispatch2;

import app.functions.ActionFunction;

import android.view.ViewTreeObserver;

import com.yandex.div.core.view.OnPreDrawListeners;

import yads.uw2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                return uw2.a((uw2) this.target);
            case 1:
                return com.vungle.ads.internal.i_2.a((com.vungle.ads.internal.i_2) this.target);
            default:
                return OnPreDrawListeners.a((ActionFunction) this.target);
        }
    }
}
