// Stands for an obfuscated work-runtime task: CancelWorkRunnable (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java): c the
// operation it ends. WorkManager is not on the class path, so no work is ever enqueued, so a cancel finds nothing to stop and succeeds.
package E2;

public abstract class d_2 implements Runnable {
    public final k0.b_2 c = new k0.b_2();

    @Override
    public void run() {
        try {
            cancel();
            c.succeed();
        } catch (Throwable e) {
            c.fail(e);
        }
    }

    /** Stops the works this task names: none are enqueued here. */
    protected void cancel() {
    }
}
