package app.parsing;

import com.inmobi.media.Uk;

import java.util.HashMap;

/**
 * Pairs a Uk owner with a HashMap and later hands both to a static Uk method. Kind 0 calls b, and
 * any other value calls a.
 */
public final class MapRunnable implements Runnable {
    public final int kind;
    public final HashMap map;
    public final Uk owner;

    public MapRunnable(Uk owner, HashMap map, int i) {
        this.kind = i;
        this.owner = owner;
        // Only the reference is kept, so entries added to or removed from the map after
        // construction are what the Uk method sees when run() executes.
        this.map = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Uk.b(this.owner, this.map);
                return;
            default:
                Uk.a(this.owner, this.map);
                return;
        }
    }
}
