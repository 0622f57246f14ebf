// Stand-in for a media library's player internals under a relocated name (analytics.OutputEvent, not in the tree): only the
// members the project's code uses.
package analytics;

public class OutputEvent {
    public final EventTime eventTime;
    public final Object output;
    public final long renderTimeMs;

    public OutputEvent(EventTime eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }
}
