// Stand-in for androidx.core's obfuscated EdgeEffectCompat API 31 helper (pull distance).
package androidx.core.widget;

import android.widget.EdgeEffect;

/**
 * Errors pass through here; androidx catches them and returns 0, calling onPull first when
 * pulling.
 */
public final class f_2 {
    private f_2() {}

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }

    public static float b(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
