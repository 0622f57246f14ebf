// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a unit of work a Runnable executes.
package worker;

public interface WorkerTask {
    void execute();
}
