package app.parsing;

import com.inmobi.media.sa_2;

/**
 * Runs a static sa_2 method on the stored instance when executed. Kind 0 calls a, 1 calls b, and
 * any other value calls c.
 */
public final class SaRunnable implements Runnable {
    public final int kind;
    public final sa_2 target;

    public SaRunnable(sa_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                sa_2.a(this.target);
                return;
            case 1:
                sa_2.b(this.target);
                return;
            default:
                sa_2.c(this.target);
                return;
        }
    }
}
