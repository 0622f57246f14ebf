// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): WorkManager's RemoteCoroutineWorker (work-multiprocess is not in the build) with its R8-renamed members: the result future's state (i) and the coroutine job (h).
package androidx.work.multiprocess;

/**
 * Holds only the two fields, where the library's class extends RemoteListenableWorker and runs
 * doRemoteWork.
 */
public class RemoteCoroutineWorker {
    public final State i = new State();
    public kotlinx.coroutines.Job h;

    /** The result future's state value (a futures.CancellationState once cancelled). */
    public static final class State {
        public volatile Object value;
    }
}
