/*
 * Defers delivery of a pa0 value to a gk3 target: kind 0 makes run call c with the value, and
 * every other kind calls d.
 */
package app.dispatch2;

import yads.gk3;
import yads.pa0;

public final class ResultSender implements Runnable {
    public final pa0 arg;
    public final int kind;
    public final gk3 target;

    public ResultSender(gk3 target, pa0 arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.c(this.arg);
                break;
            default:
                this.target.d(this.arg);
                break;
        }
    }
}
