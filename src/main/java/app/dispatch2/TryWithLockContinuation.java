/*
 * Defers one of three static x02 methods, each applied to the stored x02 instance, with kind
 * choosing the method: 0 calls b, 1 calls a, and any other value calls c.
 */
package app.dispatch2;

import yads.x02;

public final class TryWithLockContinuation implements Runnable {
    public final int kind;
    public final x02 target;

    public TryWithLockContinuation(x02 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                x02.b(this.target);
                break;
            case 1:
                x02.a(this.target);
                break;
            default:
                x02.c(this.target);
                break;
        }
    }
}
