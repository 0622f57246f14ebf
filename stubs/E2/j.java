// Stands for an obfuscated work-runtime executor: SerialExecutor, which runs its tasks one after another, in order, on
// the executor it wraps (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java).
package E2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class j implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public j(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
