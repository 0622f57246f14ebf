/*
 * Defers one of three static ul2 methods, each given the stored ul2 instance: kind 0 calls c, kind
 * 1 calls b, and any other kind calls a.
 */
package app.dispatch2;

import yads.ul2;

public final class StaticRunnable implements Runnable {
    public final int kind;
    public final ul2 target;

    public StaticRunnable(ul2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ul2.c(this.target);
                break;
            case 1:
                ul2.b(this.target);
                break;
            default:
                ul2.a(this.target);
                break;
        }
    }
}
