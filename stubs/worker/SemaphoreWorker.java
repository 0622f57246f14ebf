// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a worker that produces and delivers a result while holding a semaphore permit.
package worker;

public class SemaphoreWorker {
    /** Permits for producing. */
    public final java.util.concurrent.Semaphore semaphore;
    /** The result's source. */
    public final Source source;
    /** Where results go; none set means nothing is produced. */
    public sink.ResultSink sink;

    public SemaphoreWorker(java.util.concurrent.Semaphore semaphore, Source source) { this.semaphore = semaphore; this.source = source; }

    /** Produces one result. */
    public interface Source {
        Object produce();
    }
}
