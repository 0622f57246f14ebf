/*
 * Defers one of three static wl2 methods, each applied to the stored wl2 instance, with kind
 * choosing the method: 0 calls b, 1 calls c, and any other value calls a.
 */
package app.dispatch2;

import yads.wl2;

public final class WithLockContinuation implements Runnable {
    public final int kind;
    public final wl2 target;

    public WithLockContinuation(wl2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                wl2.b(this.target);
                break;
            case 1:
                wl2.c(this.target);
                break;
            default:
                wl2.a(this.target);
                break;
        }
    }
}
