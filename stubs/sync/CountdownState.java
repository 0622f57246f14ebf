// Stand-in for sync.CountdownState (obfuscated SDK internals, not served): only the members the project's countdown uses; no SDK logic.
package sync;

public class CountdownState {
    public final Object lock = new Object();
    public boolean stopped;
    public long pendingCount;
    public Throwable error;

    public void complete() {
    }
}
