package app.parsing;

import com.inmobi.media.Uk;

/**
 * Runs a static Uk method on the stored owner when executed. Kind 0 calls a, kind 1 calls c, and
 * any other value calls b.
 */
public final class OwnerRunnable implements Runnable {
    public final int kind;
    public final Uk owner;

    public OwnerRunnable(Uk owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Uk.a(this.owner);
                return;
            case 1:
                Uk.c(this.owner);
                return;
            default:
                Uk.b(this.owner);
                return;
        }
    }
}
