// Stand-in for androidx.core's obfuscated EdgeEffectCompat pre-31 helper (pull with displacement).
package androidx.core.widget;

import android.widget.EdgeEffect;

public final class e_2 {
    private e_2() {}

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
