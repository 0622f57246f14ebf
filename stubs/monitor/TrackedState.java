// Stand-in for monitor.TrackedState (obfuscated SDK internals, not served): only the member the project's code sets.
package monitor;

public class TrackedState {
    public boolean flagged;
}
