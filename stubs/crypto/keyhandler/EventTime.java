// Stand-in for a media library's analytics event time under a relocated name: only what the project's code uses.
package crypto.keyhandler;

public class EventTime {
}
