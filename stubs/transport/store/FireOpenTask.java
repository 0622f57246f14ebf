// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a merged open-connection Runnable (R8-renamed library internals), chosen by kind.
package transport.store;

public class FireOpenTask implements Runnable {
    public final OpenConnectionState state;
    public final OpenConnectionCallback callback;
    public final int kind;

    public FireOpenTask(OpenConnectionState state, OpenConnectionCallback callback, int kind) { this.state = state; this.callback = callback; this.kind = kind; }

    @Override public void run() { throw new UnsupportedOperationException("transport.store.FireOpenTask " + kind + ": library internals, not served"); }
}
