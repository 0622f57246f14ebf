// Stand-in for v4.TaskScheduler (R8-renamed datatransport uploader internals called from a merged Firestore lambda; only the members the project's code calls).
package v4;

public class TaskScheduler implements u4.TaskExecutor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
