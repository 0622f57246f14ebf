// Stands for an obfuscated work-runtime type: WorkManagerImpl (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java): a the
// application context, c the database, d the task executor. WorkManager is not on the class path, so no work is ever enqueued: the operations built on it report that or find nothing.
package v2;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import java.util.concurrent.Executors;

public final class k {
    private static k instance;

    public final Context a;
    public final WorkDatabase c;
    public final A.c_2 d;

    private k(Context context) {
        this.a = context;
        this.c = new WorkDatabase();
        this.d = new A.c_2(Executors.newSingleThreadExecutor());
    }

    /** The shared instance for the application context. */
    public static synchronized k a(Context context) {
        if (instance == null) {
            instance = new k(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
