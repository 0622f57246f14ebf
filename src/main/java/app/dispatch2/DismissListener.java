/*
 * Forwards a dialog's dismiss event, along with the dialog itself, to one of two handlers chosen
 * by kind. Kind 0 goes to an fi0 target and every other kind goes to the presenter f_2 target, so
 * target must match its kind.
 */
package app.dispatch2;

import android.content.DialogInterface;

import yads.fi0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                fi0.a((fi0) this.target, dialogInterface);
                break;
            default:
                com.vungle.ads.internal.presenter.f_2.b((com.vungle.ads.internal.presenter.f_2) this.target, dialogInterface);
                break;
        }
    }
}
