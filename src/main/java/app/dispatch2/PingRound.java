/*
 * Defers one of three no-argument calls on an fl2 target: kind 0 runs g, kind 1 runs e, and any
 * other kind runs f.
 */
package app.dispatch2;

import yads.fl2;

public final class PingRound implements Runnable {
    public final int kind;
    public final fl2 target;

    public PingRound(fl2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.g();
                break;
            case 1:
                this.target.e();
                break;
            default:
                this.target.f();
                break;
        }
    }
}
