package app.parsing;

import com.inmobi.media.oh;
import com.inmobi.media.sh;

/**
 * Holds a Kotlin Function1 callback and an sh instance and, when run, passes the callback first
 * and the instance second to a static method. Kind 0 goes to oh.a, kind 1 to sh.a, and any other
 * value to sh.b.
 */
public final class ShRunnable implements Runnable {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final sh target;

    /**
     * The parameter order is kind, target, callback, but run() passes callback before target.
     */
    public ShRunnable(int i, sh target, kotlin.jvm.functions.Function1 callback) {
        this.kind = i;
        this.callback = callback;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                oh.a(this.callback, this.target);
                return;
            case 1:
                sh.a(this.callback, this.target);
                return;
            default:
                sh.b(this.callback, this.target);
                return;
        }
    }
}
