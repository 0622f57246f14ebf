// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): WorkManager's ConstraintTrackingWorker (androidx.work is not in the build) with its R8-renamed members: params (b), lock (c), constraints-unmet flag (d), result future (e), delegate (f), log tag (g).
package androidx.work.impl.workers;

/**
 * Unlike WorkManager's class, this neither extends ListenableWorker nor has startWork, so nothing
 * here checks constraints or starts the delegate f. It also takes the parameters' parts one by
 * one, where the library's takes a Context and WorkerParameters.
 */
public class ConstraintTrackingWorker {
    public static final String g = "ConstraintTrackingWorker";

    private final android.content.Context applicationContext;
    private final java.util.UUID id;
    private final work.Data inputData;
    private final Object taskExecutor;
    private final java.util.concurrent.Executor backgroundExecutor;
    private final WorkerFactory workerFactory;

    public final Object b;
    public final Object c = new Object();
    public volatile boolean d;
    public final com.google.common.util.concurrent.SettableFuture<Object> e = com.google.common.util.concurrent.SettableFuture.create();
    public Worker f;

    public ConstraintTrackingWorker(android.content.Context applicationContext, java.util.UUID id, work.Data inputData, Object taskExecutor, java.util.concurrent.Executor backgroundExecutor, WorkerFactory workerFactory, Object params) {
        this.applicationContext = applicationContext;
        this.id = id;
        this.inputData = inputData;
        this.taskExecutor = taskExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.workerFactory = workerFactory;
        this.b = params;
    }

    public android.content.Context getApplicationContext() { return applicationContext; }
    public java.util.UUID getId() { return id; }
    public work.Data getInputData() { return inputData; }
    public Object getTaskExecutor() { return taskExecutor; }
    public java.util.concurrent.Executor getBackgroundExecutor() { return backgroundExecutor; }
    public WorkerFactory getWorkerFactory() { return workerFactory; }

    /** A worker that can be started. */
    public interface Worker {
        com.google.common.util.concurrent.ListenableFuture<?> startWork();
    }

    /** Makes the delegate worker by class name. */
    public interface WorkerFactory {
        Worker createWorkerWithDefaultFallback(android.content.Context context, String className, Object params);
    }
}
