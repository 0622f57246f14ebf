// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a media3 listener holder (R8-renamed media3 internals) whose dispatch() sends one event; media3 logic not served here.
package R0;

public class MorePlan {
    /**
     * Throws here; media3 sends the event to its listeners.
     */
    public void dispatch(int index, Object payload, EventData flags) { throw new UnsupportedOperationException("media3 listener internals, not served"); }
}
