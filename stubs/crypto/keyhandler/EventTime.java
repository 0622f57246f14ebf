// Stand-in for a media library's analytics event time under a relocated name: only what the project's code uses.
package crypto.keyhandler;

import androidx.media3.common.Timeline;
import source.ExitRemoveAdsPlan;

public class EventTime {
    /** The timeline at the time of the event. */
    public Timeline timeline;
    /** The media period the event belongs to, or null when it belongs to none. */
    public ExitRemoveAdsPlan periodId;
}
