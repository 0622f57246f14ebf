// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a running task a controller handle holds: its state and its cancellation.
package tasks;

public abstract class TaskHandle {
    /** The task's state (a taskstate.TaskState). */
    public Object state;

    /** Cancels the task. */
    public abstract void cancel();
}
