package app.parsing;

import com.inmobi.media.l1_2;

/**
 * Runs a static l1_2 method on the stored instance when the Runnable executes. Kind 0 calls c, and
 * any other value calls b.
 */
public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final l1_2 target;

    public LifecycleRunnable(l1_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                l1_2.c(this.target);
                return;
            default:
                l1_2.b(this.target);
                return;
        }
    }
}
