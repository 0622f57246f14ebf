// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): WorkManager's implementation under a relocated name: its database of work specs; WorkManager internals (androidx.work is not in the build), so there is no instance.
package workimpl;

public abstract class WorkManagerImpl {
    public static WorkManagerImpl getInstance(android.content.Context context) { throw new UnsupportedOperationException("WorkManager internals (androidx.work is not in the build)"); }

    public abstract Database getWorkDatabase();

    public interface Database {
        Dao workSpecDao();
    }

    public interface Dao {
        Object getWorkSpec(String id);
    }
}
