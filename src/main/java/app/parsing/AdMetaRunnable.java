/*
 * Holds an e2_2 instance and an AdMetaInfo until run() passes both to a static e2_2 method. A kind
 * of 0 selects a, and every other value selects b.
 */
package app.parsing;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.e2_2;

public final class AdMetaRunnable implements Runnable {
    public final AdMetaInfo info;
    public final int kind;
    public final e2_2 target;

    public AdMetaRunnable(e2_2 target, AdMetaInfo info, int i) {
        this.kind = i;
        this.target = target;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                e2_2.a(this.target, this.info);
                return;
            default:
                e2_2.b(this.target, this.info);
                return;
        }
    }
}
