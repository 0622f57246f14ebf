// Stand-in for executors.TaskExecutor (the datatransport runtime's SafeLoggingExecutor under a relocated name): m runs
// the task on the executor it wraps.
package executors;

import java.util.concurrent.Executor;

public class TaskExecutor {
    private final Executor delegate;

    public TaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public void m(Runnable task) {
        // Runs the task as given; the library wraps it so that an exception it throws is caught
        // and logged.
        delegate.execute(task);
    }
}
