// Stands for an obfuscated work-runtime type: WorkProgressUpdater (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java): the
// database and task executor a progress update runs with.
package E2;

import androidx.work.impl.WorkDatabase;

public final class r_2 {
    public final WorkDatabase a;
    public final A.c_2 b;

    public r_2(WorkDatabase database, A.c_2 taskExecutor) {
        this.a = database;
        this.b = taskExecutor;
    }
}
