// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): the state of a running task: stopped or finished.
package taskstate;

public class TaskState {
    public boolean stopped;
    public boolean finished;
}
