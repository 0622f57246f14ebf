// Stand-in for a media library's player internals under a relocated name (analytics.EventTime, not in the tree): only the
// members the project's code uses.
package analytics;

public class EventTime {
}
