// Stand-in (library internals under a relocated name, called members only; written from the callers in app/splash/ActionRunnable.kt): a media player's audio event dispatcher, holding the listener that leads to the player.
package playback;

public class AudioEventDispatcher {
    public Listener listener;

    public static class Listener {
        public player.PlayerCore player;
    }
}
