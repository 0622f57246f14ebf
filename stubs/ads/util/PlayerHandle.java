// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a media player's state (metadata, progress, speed, seeking).
package ads.util;

public interface PlayerHandle {
    media.MediaMetadata getMetadata();
    float getProgress();
    float getSpeed();
    boolean isSeekable(float value);
    long adjustPosition(long position);
}
