/*
 * Defers one of five static calls on a stored a2_2 instance until run() executes, so the call can
 * be handed to a thread, handler or executor. The int given to the constructor picks the call: 0
 * runs a, 1 runs f, 2 runs d, 3 runs c, and any other value, negative ones included, runs b.
 */
package app.parsing;

import com.inmobi.media.a2_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final a2_2 target;

    public ActionRunnable(a2_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                a2_2.a(this.target);
                return;
            case 1:
                a2_2.f(this.target);
                return;
            case 2:
                a2_2.d(this.target);
                return;
            case 3:
                a2_2.c(this.target);
                return;
            default:
                a2_2.b(this.target);
                return;
        }
    }
}
