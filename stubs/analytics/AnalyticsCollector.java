// Stand-in for a media library's player internals under a relocated name (analytics.AnalyticsCollector, not in the tree): only the
// members the project's code uses.
package analytics;

public class AnalyticsCollector {
    public EventTime currentEventTime() { return new EventTime(); }

    public void send(EventTime eventTime, int eventFlag, Object event) {}
}
