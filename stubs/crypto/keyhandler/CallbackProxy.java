// Stand-in for a media library's analytics listener under a relocated name: only what the project's code uses
// (the session lookup and the per-session sums crypto.keyhandler.SampleWriter adds to).
package crypto.keyhandler;

import androidx.media3.common.Timeline;
import java.util.HashMap;
import source.ExitRemoveAdsPlan;

public class CallbackProxy {
    /** Names the playback session a media period of a timeline belongs to. */
    public interface Sessions {
        String getSessionId(Timeline timeline, ExitRemoveAdsPlan periodId);
    }

    public final Sessions sessions;
    public final HashMap<String, Long> totalsBySession = new HashMap<>();
    public final HashMap<String, Long> countsBySession = new HashMap<>();

    public CallbackProxy(Sessions sessions) {
        this.sessions = sessions;
    }
}
