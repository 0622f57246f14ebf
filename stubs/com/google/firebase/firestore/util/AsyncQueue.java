// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): the Firestore async queue's two Runnable bodies.
package com.google.firebase.firestore.util;

public class AsyncQueue {
    /** Runs the task, keeps what it throws in the array's first slot, then releases the waiting caller. */
    public static void b(Runnable task, Throwable[] thrown, java.util.concurrent.Semaphore done) {
        try { task.run(); } catch (Throwable t) { thrown[0] = t; } finally { done.release(); }
    }

    /** Runs the callable on the executor and completes the source with its result or its exception. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(java.util.concurrent.Callable callable, java.util.concurrent.Executor executor, com.google.android.gms.tasks.TaskCompletionSource source) {
        executor.execute(() -> {
            try { source.setResult(callable.call()); } catch (Exception e) { source.setException(e); }
        });
    }
}
