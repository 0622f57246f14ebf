// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a connection step state (R8-renamed library internals): phase, sub-phase, the monitor it reports to and its snapshot.
package vpn;

public abstract class ConnectionRetryState {
    public int phase;
    public int subPhase;
    public Monitor monitor;

    public abstract Object snapshot();

    public interface Monitor {
        void report(Object snapshot);
    }
}
