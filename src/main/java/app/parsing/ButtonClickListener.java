/*
 * Click listener that forwards the clicked View, with the ie instance it was built with, to a
 * static ie method. A kind of 0 selects a, and any other value selects b.
 */
package app.parsing;

import android.view.View;

import com.inmobi.media.ie;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ie target;

    public ButtonClickListener(ie target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ie.a(this.target, view);
                return;
            default:
                ie.b(this.target, view);
                return;
        }
    }
}
