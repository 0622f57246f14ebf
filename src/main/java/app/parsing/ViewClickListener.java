package app.parsing;

import android.view.View;

import com.inmobi.media.dh;

/**
 * Click listener that forwards a stored Kotlin Function1 callback and the clicked View to one of
 * eight static dh methods.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public ViewClickListener(kotlin.jvm.functions.Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 through 6 follow name order, calling a through g, and any value outside that
        // range, negative ones included, calls h. Each method receives the callback first and the
        // view second.
        switch (this.kind) {
            case 0:
                dh.a(this.callback, view);
                return;
            case 1:
                dh.b(this.callback, view);
                return;
            case 2:
                dh.c(this.callback, view);
                return;
            case 3:
                dh.d(this.callback, view);
                return;
            case 4:
                dh.e(this.callback, view);
                return;
            case 5:
                dh.f(this.callback, view);
                return;
            case 6:
                dh.g(this.callback, view);
                return;
            default:
                dh.h(this.callback, view);
                return;
        }
    }
}
