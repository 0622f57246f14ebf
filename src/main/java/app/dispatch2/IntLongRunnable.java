/*
 * Defers a call on a gk3 target that takes one int and one long, and the constructor's parameter
 * order decides which call is made. Passing the int before the long sets kind 0, so run calls
 * b(int, long); passing the long first sets kind 1, so run calls a(long, int).
 */
package app.dispatch2;

import yads.gk3;

public final class IntLongRunnable implements Runnable {
    public final int intArg;
    public final int kind;
    public final long longArg;
    public final gk3 target;

    public IntLongRunnable(gk3 target, int intArg, long longArg) {
        this.kind = 0;
        this.target = target;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    public IntLongRunnable(gk3 target, long longArg, int intArg) {
        this.kind = 1;
        this.target = target;
        this.longArg = longArg;
        this.intArg = intArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.b(this.intArg, this.longArg);
                break;
            default:
                this.target.a(this.longArg, this.intArg);
                break;
        }
    }
}
