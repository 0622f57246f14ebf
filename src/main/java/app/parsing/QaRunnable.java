package app.parsing;

import com.inmobi.media.qa_2;

/**
 * Runs a static qa_2 method on the stored instance. Kind 0 calls a, 1 calls b, 2 calls c, and any
 * other value calls e; d has no kind here.
 */
public final class QaRunnable implements Runnable {
    public final int kind;
    public final qa_2 target;

    public QaRunnable(qa_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                qa_2.a(this.target);
                return;
            case 1:
                qa_2.b(this.target);
                return;
            case 2:
                qa_2.c(this.target);
                return;
            default:
                qa_2.e(this.target);
                return;
        }
    }
}
