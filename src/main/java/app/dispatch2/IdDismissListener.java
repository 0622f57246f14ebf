/*
 * Forwards each dialog dismissal straight to id.a, passing the dismissed dialog and keeping no
 * state of its own.
 */
package app.dispatch2;

import android.content.DialogInterface;

import yads.id;

public final class IdDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        id.a(dialogInterface);
    }
}
