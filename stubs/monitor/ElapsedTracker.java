// Stand-in for monitor.ElapsedTracker (obfuscated SDK internals, not served): only the members the project's code uses.
package monitor;

public class ElapsedTracker {
    public long elapsedMillis;
    public final Holder holder = new Holder();

    /** Holds the tracked state. */
    public static class Holder {
        public Object value;
    }
}
