/*
 * Routes a system back gesture to one of several unrelated handlers, picked by an integer kind
 * fixed at construction, so one callback class can serve many screens. onBackInvoked casts the
 * stored target to the type its kind expects and calls it, so a target that does not match its
 * kind fails only when back is invoked.
 */
package app.dispatch2;

import android.window.OnBackInvokedCallback;

import backnav.BackInvokedAction;

import com.inmobi.ads.rendering.InMobiAdActivity;

import delegate.ActivityDelegate;

import gestures.BackGestureHandler;

import yads.ib2;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ib2.a((ib2) this.target);
                break;
            case 1:
                ((com.mbridge.msdk.config.activity.backdispatcher.b_2) this.target).a();
                break;
            case 2:
                ((BackInvokedAction) this.target).invoke();
                break;
            case 3:
                ((BackGestureHandler) this.target).handleBack();
                break;
            case 4:
                ((ActivityDelegate) this.target).onBackPressed();
                break;
            case 5:
                ((Runnable) this.target).run();
                break;
            default:
                // Every kind above 5, and any negative kind, lands here, so for those values
                // target must be the ad activity type cast below.
                InMobiAdActivity.a((InMobiAdActivity) this.target);
                break;
        }
    }
}
