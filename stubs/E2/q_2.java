// Stands for an obfuscated work-runtime task: the progress update of one running work (library internals, called
// members only; written from the callers in app/work/remote/WorkManagerStub.java). WorkManager is not on the class path, so no work is ever enqueued, so no work with the id is running and the future fails with that.
package E2;

import java.util.UUID;

public final class q_2 implements Runnable {
    public final r_2 a;
    public final UUID b;
    public final u2.j c;
    public final F2.k d;
    public final int e;

    public q_2(r_2 updater, UUID id, u2.j progress, F2.k future, int kind) {
        this.a = updater;
        this.b = id;
        this.c = progress;
        this.d = future;
        this.e = kind;
    }

    @Override
    public void run() {
        d.setException(new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker "
                + "signals completion of work by returning an instance of Result: no running work has id " + b));
    }
}
