// Stand-in for a library's event wrapper under a relocated name (events.Listener, not in the tree): only the members the
// project's code uses.
package events;

public interface Listener {
    void onEvent(int eventType, java.io.Serializable payload);
}
