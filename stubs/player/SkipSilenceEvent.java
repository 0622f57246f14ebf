// Stand-in (library internals under a relocated name, called members only; written from the callers in app/splash/ActionRunnable.kt): the player's "skip silence enabled changed" listener event (event 23).
package player;

public class SkipSilenceEvent {
    public final boolean enabled;
    public final int kind;

    public SkipSilenceEvent(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }
}
