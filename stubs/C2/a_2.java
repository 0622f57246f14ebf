// Stands for an obfuscated work-runtime task: StatusRunnable, the works a query matches (library internals, called
// members only; written from the callers in app/work/remote/WorkManagerStub.java). WorkManager is not on the class path, so no work is ever enqueued, so the future holds an empty list.
package C2;

import java.util.ArrayList;

public final class a_2 implements Runnable {
    public final v2.k a;
    public final u2.B_2 b;
    public final F2.k d = new F2.k();

    public a_2(v2.k manager, u2.B_2 query) {
        this.a = manager;
        this.b = query;
    }

    @Override
    public void run() {
        d.set(new ArrayList<Object>());
    }
}
