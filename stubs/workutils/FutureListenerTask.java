// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a merged WorkManager future listener (relocated), chosen by kind; WorkManager internals (androidx.work is not in the build).
package workutils;

public class FutureListenerTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object future;

    public FutureListenerTask(int kind, Object owner, Object future) { this.kind = kind; this.owner = owner; this.future = future; }

    @Override public void run() { throw new UnsupportedOperationException("workutils.FutureListenerTask " + kind + ": WorkManager internals (androidx.work is not in the build)"); }
}
