/*
 * Runs one of three static Ca_2 methods on the stored instance. The mapping is not alphabetical: 0
 * calls b, 1 calls a, and any other value calls c.
 */
package app.parsing;

import com.inmobi.media.Ca_2;

public final class CaRunnable implements Runnable {
    public final int kind;
    public final Ca_2 target;

    public CaRunnable(Ca_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Ca_2.b(this.target);
                return;
            case 1:
                Ca_2.a(this.target);
                return;
            default:
                Ca_2.c(this.target);
                return;
        }
    }
}
