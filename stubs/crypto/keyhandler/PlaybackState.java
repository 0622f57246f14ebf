// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): a playback-stats tracker's running state (pending error, frame counters, the last load error's data type).
package crypto.keyhandler;

import androidx.media3.common.PlaybackException;

public class PlaybackState {
    public PlaybackException pendingPlayerError;
    public long droppedFrames;
    public long playedFrames;
    public int ioErrorType;
}
