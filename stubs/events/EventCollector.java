// Stand-in for events.EventCollector (R8-renamed media3 analytics collector internals, not public API): only the members the project's code calls; no media3 logic.
package events;

public class EventCollector {
    public final Listeners listeners = new Listeners();

    public Object currentEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventId, EventCallback event) {
    }

    /** The collector's listener set. */
    public static class Listeners {
        public void release() {
        }
    }
}
