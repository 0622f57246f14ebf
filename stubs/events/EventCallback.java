// Stand-in for events.EventCallback (R8-merged media3 analytics listener event, not public API): only the constructor the project's code calls.
package events;

public class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
